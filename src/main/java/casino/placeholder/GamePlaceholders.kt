package casino.placeholder

import androidx.compose.runtime.Composable
import casino.shimmer.GameShimmer

/** The cell of a game card that cannot be shown: a shimmer of the card's size. */
@Composable
fun GameCardPlaceholder(heightRes: Int, widthRes: Int) {
    GameShimmer(height = heightRes, width = widthRes)
}

/** The cell of a free-spins game in a portrait row: a shimmer of the cell's size. */
@Composable
fun GameFreeSpins(height: Int, width: Int) {
    GameShimmer(height = height, width = width)
}
