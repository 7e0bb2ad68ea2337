package casino.locked

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.shimmer.GameShimmer

/** The cell of a game that cannot be opened yet: a shimmer as high and wide as the dimension [index]. */
@Composable
fun LockedGameItem(index: Int, modifier: Modifier = Modifier) {
    GameShimmer(height = index, width = index, modifier = modifier)
}
