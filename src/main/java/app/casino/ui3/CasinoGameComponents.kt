package app.casino.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Renders the thumbnail image of a [CasinoGameUI].
 *
 * Uses the first "PORTRAIT" image, falling back to the first "DEFAULT_THUMBNAIL" image.
 */
@Composable
fun GameThumbnail(game: CasinoGameUI) {
    // With no images the URL is ""; with images but neither type present it is null. PORTRAIT wins
    // over DEFAULT_THUMBNAIL when both exist.
    val imageUrl = if (game.images.isNotEmpty()) {
        game.images.firstOrNull { it.type == "PORTRAIT" }?.url
            ?: game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else {
        ""
    }
    // Crop fills the whole 180x208dp area, cutting off whatever does not fit the aspect ratio.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .height(208.dp)
            .width(180.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Renders the larger game card of the restart panel inside a constraint layout.
 */
@Composable
fun FeaturedGameCard(game: CasinoGameUI) {
    val imageUrl = if (game.images.isNotEmpty()) {
        game.images.firstOrNull { it.type == "PORTRAIT" }?.url
            ?: game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else {
        ""
    }
    // The card is 260dp tall, unlike the 208dp thumbnail. The clip rounds the corners of whatever
    // the image draws inside it.
    ConstraintLayout(
        modifier = Modifier
            .height(260.dp)
            .width(180.dp)
            .clip(RoundedCornerShape(8.dp)),
    ) {
        val image = createRef()
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.constrainAs(image, ParentConstraintLambda),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Renders the provider label, the game name, the game card and a restart icon.
 *
 * @param game                The game to show.
 * @param restartFeaturedGame Invoked when the restart icon is clicked.
 * @param isRestartDisabled   When true, clicking the restart icon does nothing.
 */
@Composable
fun FeaturedRestartPanel(
    game: CasinoGameUI,
    restartFeaturedGame: () -> Unit,
    isRestartDisabled: Boolean,
) {
    // The offset lambda takes pixels, so 22dp is converted here. At density 2.0 this gives 44px,
    // pulling the icon 44px up over the card's bottom edge. The lambda is remembered by this
    // value, so it is rebuilt only when density changes it.
    val offsetPx = with(LocalDensity.current) { 22.dp.roundToPx() }
    Column(
        modifier = Modifier.width(170.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null provider name shows empty text. The label here is never darkened.
        ProviderLabel(
            text = game.casinoProviderName ?: "",
            isHighlighted = false,
        )
        Text(
            text = game.name ?: "",
            color = Color(android.graphics.Color.parseColor("#FFA200")),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(10.dp))
        FeaturedGameCard(game = game)
        // Restart icon, pulled up over the bottom of the card
        Image(
            painter = painterResource(id = R.drawable.ic_casino_im_feeling_lucky_restart),
            contentDescription = null,
            modifier = Modifier
                .offset(remember(offsetPx) { NegativeOffsetLambda(offsetPx) })
                .clickable {
                    // The icon stays clickable while disabled and still takes the click; only the
                    // callback is skipped.
                    if (!isRestartDisabled) {
                        restartFeaturedGame()
                    }
                },
        )
    }
}

/**
 * Renders a game tile: provider label, game name and thumbnail.
 *
 * @param game          Game to display.
 * @param isNonPlayable When true the tile is dimmed with a dark overlay.
 */
@Composable
fun FeaturedGameTile(
    game: CasinoGameUI,
    isNonPlayable: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(top = 30.dp)
            .width(170.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProviderLabel(
            text = game.casinoProviderName ?: "",
            isHighlighted = isNonPlayable,
        )
        Text(
            text = game.name ?: "",
            color = if (isNonPlayable) {
                Color.DarkGray
            } else {
                Color(android.graphics.Color.parseColor("#FCDDA6"))
            },
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The 208dp height matches the thumbnail's, so the gray background and the overlay cover
        // the image area.
        Box(
            modifier = Modifier
                .height(208.dp)
                .background(if (isNonPlayable) Color.Gray else Color.Transparent),
        ) {
            GameThumbnail(game = game)
            // Translucent overlay when non-playable
            if (isNonPlayable) {
                // matchParentSize sizes the overlay to the Box without changing the Box's own
                // measurement. At 0.6 alpha black, 40% of the thumbnail shows through.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = 0.6f)),
                )
            }
        }
        // The 80dp gap below the tile is added whether or not the game is playable.
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/** Provider name label above a game name; darker when [isHighlighted]. */
@Composable
fun ProviderLabel(
    text: String,
    isHighlighted: Boolean
) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 4.dp),
        color = if (isHighlighted) {
            Color.DarkGray
        } else {
            Color(android.graphics.Color.parseColor("#8C8C8C"))
        },
        fontSize = 12.sp,
    )
}
