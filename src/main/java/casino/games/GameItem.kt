/*
 * Draws one casino game as a clickable network image with 10 percent rounded corners, sized from
 * the given height and width. GameItem takes the caller's modifier and shows GameShimmer while the
 * game is a placeholder. GameItemWithDefaultModifier has no placeholder check and always draws the
 * image. Both choose the url the same way and pass the whole game to onGameClick on a tap.
 */
package casino.games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import casino.dimens.exp
import casino.model.CasinoGame
import casino.shimmer.GameShimmer

@Composable
fun GameItem(
    modifier: Modifier,
    height: Int,
    width: Int,
    game: CasinoGame,
    onGameClick: (CasinoGame) -> Unit,
) {
    // First image, falling back to the default thumbnail when it has no url
    val url = if (game.images.isNotEmpty()) {
        // Example: if images[0].url is null, the url comes from the first image of type
        // DEFAULT_THUMBNAIL, and if there is no such image the url stays null.
        game.images[0].url ?: game.images.find { image -> image.type == "DEFAULT_THUMBNAIL" }?.url
    } else {
        ""
    }
    // The url is worked out before this check, so placeholders resolve it too, even though only
    // the shimmer is drawn.
    if (game.isPlaceholder()) {
        GameShimmer(height = height, width = width)
    } else {
        ConstraintLayout(
            modifier = modifier
                .width(width.exp()),
        ) {
            val (tn) = createRefs()

            // clip comes before clickable, so the press ripple is drawn inside the rounded
            // corners. The constraint centers the image inside a layout that has the same width.
            ImageNetwork(
                url = url,
                modifier = Modifier
                    .height(height.exp())
                    .width(width.exp())
                    .clip(RoundedCornerShape(10))
                    .clickable {
                        onGameClick(game)
                    }
                    .constrainAs(tn) {
                        centerTo(parent)
                    })
        }
    }
}

@Composable
fun GameItemWithDefaultModifier(
    height: Int,
    width: Int,
    game: CasinoGame,
    onGameClick: (CasinoGame) -> Unit
) {
    // Unlike GameItem, this layout gets no width, so it wraps the image.
    ConstraintLayout(
        modifier = Modifier,
    ) {
        val url = if (game.images.isNotEmpty()) {
            game.images[0].url ?: game.images.find { image -> image.type == "DEFAULT_THUMBNAIL" }?.url
        } else {
            ""
        }
        val (tn) = createRefs()

        ImageNetwork(
            url = url,
            modifier = Modifier
                .height(height.exp())
                .width(width.exp())
                .clip(RoundedCornerShape(10))
                .clickable {
                    onGameClick(game)
                }
                .constrainAs(tn) {
                    centerTo(parent)
                })
    }
}
