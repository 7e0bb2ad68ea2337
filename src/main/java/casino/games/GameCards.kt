package casino.games

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.casino.ui3.GameThumbnail
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casino.model.CasinoGame
import casino.model.GameId
import coil.compose.AsyncImage

/** A picture loaded from [url], cropped to the modifier's size. */
@Composable
fun ImageNetwork(url: String?, modifier: Modifier = Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** The url of the game's picture of [type], else of its default thumbnail; "" when it has none. */
internal fun CasinoGame.imageUrl(type: String?): String? =
    if (images.isNotEmpty()) {
        images.find { it.type == type }?.url ?: images.find { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else {
        ""
    }

/** A portrait game card of the new-games row; a tap calls onClick. */
@Composable
fun NewGameCard(game: CasinoGame, onClick: () -> Unit) {
    ImageNetwork(
        url = game.imageUrl("PORTRAIT"),
        modifier = Modifier
            .padding(end = 10.dp)
            .height(dimensionResource(R.dimen.new_games_height))
            .width(dimensionResource(R.dimen.portrait_width))
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
    )
}

/** A card of the "I'm feeling lucky" row; a tap calls onClick. */
@Composable
fun CasinoGameCard(game: CasinoGameUI, onClick: () -> Unit) {
    Box(modifier = Modifier.padding(horizontal = 6.dp).clickable { onClick() }) {
        GameThumbnail(game)
    }
}

/** The small arrow in the corner of a portrait game. */
@Composable
fun itemArrow() {
    Image(
        painter = painterResource(R.drawable.ic_arrow_right_theme),
        contentDescription = null,
        modifier = Modifier.padding(4.dp).size(16.dp),
    )
}

/** A game of the cash-out row: its picture, a tap passes the game to onClick. */
@Composable
fun CashOutItem(game: CasinoGame, onClick: (CasinoGame) -> Unit) {
    GameItemWithDefaultModifier(
        height = R.dimen.default_height,
        width = R.dimen.default_width,
        game = game,
        onGameClick = onClick,
    )
}

/** A game card's picture and promo icon: casino sections lay it out in full width, others as a tile. */
@Composable
fun ConstraintLayoutScope.GameCardContent(
    imageUrl: String?,
    onGameClick: (GameId) -> Unit,
    game: CasinoGame,
    heightRes: Int,
    widthRes: Int,
    isCasinoSection: Boolean,
) {
    GamePromoContent(if (isCasinoSection) 0 else 1, imageUrl, onGameClick, game)
}

/** A game card with the game's first picture (else its default thumbnail). */
@Composable
fun ConstraintLayoutScope.GameCardBody(
    heightRes: Int,
    widthRes: Int,
    game: CasinoGame,
    onGameClick: (GameId) -> Unit,
    isCasinoSection: Boolean,
) {
    val imageUrl = game.images.let { images ->
        if (images.isNotEmpty()) images[0].url ?: images.find { it.type == "DEFAULT_THUMBNAIL" }?.url else ""
    }
    GameCardContent(imageUrl, onGameClick, game, heightRes, widthRes, isCasinoSection)
}
