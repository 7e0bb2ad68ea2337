/*
 * Builds casino game lists and single game cells. GameList wraps a full-width container with side
 * padding and optional bottom padding, then passes the games and click handler to
 * CasinoGamesSections for rendering. GameItem picks one image URL for a game and shows either a
 * locked placeholder or an image that reports the click.
 */
package casino.games

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import casino.image.GameImage
import casino.locked.LockedGameItem
import casino.model.CasinoGame

@Composable
fun GameList(
    showBottomPadding: Boolean,
    games: List<CasinoGame>,
    onGameClick: (CasinoGame) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp)
            .padding(bottom = if (showBottomPadding) 40.dp else 0.dp)
    ) {
        CasinoGamesSections.renderCasinoGames(
            games = games,
            onGameClick = onGameClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun GameItem(
    modifier: Modifier,
    index: Int,
    size: String?,
    game: CasinoGame,
    onGameClick: (CasinoGame) -> Unit
) {
    // Image of the requested type first, then the default thumbnail
    val imageUrl = if (game.images.isNotEmpty()) {
        // If images holds only a DEFAULT_THUMBNAIL entry and size is "X", the first search returns
        // null and the thumbnail URL is used. If neither type matches, the result is null, while
        // an empty image list gives an empty string.
        game.images.find { it.type == size }?.url
            ?: game.images.find { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else ""
    if (game.isLocked()) {
        LockedGameItem(index = index, modifier = modifier)
    } else {
        ConstraintLayout(modifier = modifier.height(dimensionResource(index))) {
            GameImage(
                imageUrl = imageUrl,
                onClick = { onGameClick(game) }
            )
        }
    }
}
