package app.ui

import androidx.compose.runtime.Composable
import be.evvaria.meridianbet.common.R
import casino.shimmer.GameShimmer

/** One row of a list that is still loading (MappingLambda kind 18 shows three): a game-sized shimmer. */
@Composable
fun LoadingPlaceholderItem() {
    GameShimmer(height = R.dimen.new_games_height, width = R.dimen.portrait_width)
}
