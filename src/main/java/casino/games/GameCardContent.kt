/*
 * Draws one promotional game card inside a ConstraintLayoutScope that the caller supplies. The
 * card is an image loaded from promoText and placed with ConstraintAlignment.Centered. A playable
 * game with a non-empty promoText also gets a small promo badge over the image's top-end corner.
 * The height and width arguments are dimension resource ids resolved through dimensionResource,
 * and a tap on the image hands the game to onPromoClick.
 */
package casino.games

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.sports.ImageComposable
import be.evvaria.meridianbet.common.R
import casino.model.CasinoGame

@Composable
fun GameCardContent(
    refreshTrigger: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onRetry: () -> Unit,
    promoText: String?,
    onPromoClick: (CasinoGame) -> Unit,
    game: CasinoGame,
    height: Int,
    width: Int,
) {
    refreshTrigger.value = Unit
    // Resetting the scope before createRefs makes the reference ids start over on every
    // composition instead of piling up new ones.
    scope.reset()
    with(scope) {
        val (image, iconRef) = createRefs()
        val modifier = Modifier
        ImageComposable(
            url = promoText,
            modifier = modifier
                .constrainAs(image, ConstraintAlignment.Centered)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                ) {
                    onPromoClick(game)
                }
                .padding(start = 10.dp)
                .height(dimensionResource(id = height))
                .width(dimensionResource(id = width))
                .clip(RoundedCornerShape(4.dp)),
        )

        if (!promoText.isNullOrEmpty() && game.playable) {
            Image(
                modifier = modifier
                    .constrainAs(iconRef) {
                        // The badge links to the image rather than the parent, so it follows the
                        // image wherever the image is placed, and the padding insets it 5dp.
                        top.linkTo(image.top)
                        end.linkTo(image.end)
                    }
                    .padding(top = 5.dp, end = 5.dp)
                    .height(22.dp)
                    .width(22.dp),
                painter = painterResource(id = R.drawable.ic_casino_promo_icon),
                contentDescription = null,
            )
        }
    }
}
