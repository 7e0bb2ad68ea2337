/*
 * Shows a horizontal row of game cards over a vertical gradient and asks for more games once the
 * row can no longer scroll forward. The scroll state feeds a derived flag, and together with the
 * list size that flag drives the effect that calls loadMore. Tapping a card passes that game's id
 * to onGameClick.
 */
package casino.games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import casino.model.CasinoGame
import casino.model.GameId
import app.theme.LocalColors
import be.evvaria.meridianbet.common.R
import kotlin.collections.ArrayList

@Composable
fun renderNewGamesRow(
    games: ArrayList<CasinoGame>,
    onGameClick: (GameId) -> Unit,
    loadMore: (GameId) -> Unit,
    useFixedColors: Boolean
){
    val lazyListState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when canScrollForward flips, not on every scroll
    // frame, and remember keeps the derived state bound to this lazyListState.
    val showLeadingContent by remember { derivedStateOf { !lazyListState.canScrollForward } }

    // This runs as an effect, so loadMore fires once each time the row reaches its end or the list
    // size changes while the row cannot scroll forward. That includes a list short enough to fit.
    // It passes the first game's id and never fires for an empty list.
    LaunchedEffect(showLeadingContent, games.size) {
        if (showLeadingContent) {
            if (games.isNotEmpty()) {
                loadMore(GameId(id = games[0].id))
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.new_games_height))
            .background(
                if (useFixedColors) {
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.89f to Color.Transparent
                    )
                } else {
                    Brush.verticalGradient(
                        0.0f to LocalColors.current.gradientStart,
                        0.89f to LocalColors.current.gradientEnd
                    )
                }
            )
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
        ) {
            // Each card reports its own game's id wrapped in a GameId, not its position in the
            // row.
            items(games) { item ->
                NewGameCard(
                    game = item,
                    onClick = {
                        onGameClick(GameId(item.id))
                    }
                )
            }
        }
    }
}
