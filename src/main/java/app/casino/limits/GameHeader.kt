package app.casino.limits

import O.runComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.ImageStates
import app.theme.AppTypography
import be.evvaria.meridianbet.common.R
import casino.model.CasinoGame

/** The head of a game's sheet in the compiled form its layout calls: the game's image, its name below. */
object GameHeader {
    @JvmStatic
    fun GameImage(modifier: Modifier, game: CasinoGame, composer: Composer, changed: Int) =
        composer.runComposable { GameImageRow(modifier, game) }
}

@Composable
private fun GameImageRow(modifier: Modifier, game: CasinoGame) {
    Column(modifier.padding(start = 20.dp, top = 20.dp)) {
        // The first image only; a game with none asks for an empty url.
        Image(
            painter = ImageStates.rememberImage(game.images.firstOrNull()?.url.orEmpty()), contentDescription = null,
            modifier = Modifier.height(dimensionResource(R.dimen.game_modal_image_height)).width(dimensionResource(R.dimen.game_modal_image_width))
                .clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(5.dp))
        Text(text = game.name.orEmpty(), modifier = Modifier.width(dimensionResource(R.dimen.game_modal_image_width)), overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.modalTitle)
    }
}
