/*
 * Draws a game image inside a caller's ConstraintLayout and, for promoted games, a small promo
 * icon over the image's top-end corner. The contentCase value picks one of three padding and
 * sizing setups; any value other than 0 or 1 uses the last one. In each setup the image is
 * anchored to the parent top and the icon to the image's top and end. Tapping the image passes the
 * game's id to onGameClick.
 */
package casino.games

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import casino.image.GameImage
import casino.model.CasinoGame
import casino.model.GameId

/**
 * Game image with an optional promo icon in its corner; [contentCase] picks one of three layouts.
 * The promo icon is shown only for a non-empty image url on a promoted game.
 */
@Composable
fun ConstraintLayoutScope.GamePromoContent(
    contentCase: Int,
    imageUrl: String?,
    onGameClick: (GameId) -> Unit,
    game: CasinoGame,
) {
    when (contentCase) {
        // Padding comes before clickable here, so the 10dp top gap is not tappable, and the image
        // fills the parent width.
        0 -> {
            val (image, promoIcon) = createRefs()
            GameImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .constrainAs(image) { top.linkTo(parent.top) }
                    .padding(top = 10.dp)
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                        // Because indication is null, the tap shows no ripple.
                        onGameClick(GameId(game.id))
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
            )
            // A null or empty url leaves out the icon, even for a promoted game.
            if (!imageUrl.isNullOrEmpty() && game.isPromoted) {
                Image(
                    painter = painterResource(R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(promoIcon) {
                            // The icon links to the image's outer bounds, which include the
                            // image's padding. The icon's 15dp top padding minus the image's 10dp
                            // puts the icon 5dp below the picture's top edge. With no end padding
                            // on the image, the icon's 5dp end padding gives the same inset from
                            // the right.
                            top.linkTo(image.top)
                            end.linkTo(image.end)
                        }
                        .padding(top = 15.dp, end = 5.dp)
                        .height(22.dp)
                        .width(22.dp),
                )
            }
        }

        // Clickable comes before padding, so the padded margin is tappable too. The picture is
        // 144dp wide inside 10dp side padding, so the image is 164dp wide overall.
        1 -> {
            val (image, promoIcon) = createRefs()
            GameImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .constrainAs(image) { top.linkTo(parent.top) }
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                        onGameClick(GameId(game.id))
                    }
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 16.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .width(144.dp)
                    .fillMaxWidth(),
            )
            if (!imageUrl.isNullOrEmpty() && game.isPromoted) {
                Image(
                    painter = painterResource(R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(promoIcon) {
                            // The icon's 15dp padding against the image's 10dp keeps the same 5dp
                            // inset from the picture's top and end.
                            top.linkTo(image.top)
                            end.linkTo(image.end)
                        }
                        .padding(top = 15.dp, end = 15.dp)
                        .height(22.dp)
                        .width(22.dp),
                )
            }
        }

        else -> {
            // This setup has no top or bottom image padding and keeps the 144dp width.
            val (image, promoIcon) = createRefs()
            GameImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .constrainAs(image) { top.linkTo(parent.top) }
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                        onGameClick(GameId(game.id))
                    }
                    .padding(start = 10.dp, end = 10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .width(144.dp)
                    .fillMaxWidth(),
            )
            if (!imageUrl.isNullOrEmpty() && game.isPromoted) {
                Image(
                    painter = painterResource(R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(promoIcon) {
                            // With no top padding on the image, 5dp of icon top padding is enough.
                            // The 15dp end padding against the image's 10dp again gives a 5dp
                            // inset.
                            top.linkTo(image.top)
                            end.linkTo(image.end)
                        }
                        .padding(top = 5.dp, end = 15.dp)
                        .height(22.dp)
                        .width(22.dp),
                )
            }
        }
    }
}
