/*
 * Provides the Compose pieces of a casino game modal: debounced action buttons, a details row with
 * the game image and bet limits, and an info and favourite button pair. OutlinedActionButton,
 * LaunchGameButton and TryForFreeButton share one debounce pattern, a remembered timestamp checked
 * against System.currentTimeMillis before the callback runs. FavouriteToggle keeps its own
 * favourite state, seeded from the caller, and picks the add or remove callback from that state
 * before flipping it. GameModalFavouriteSection places the info and favourite buttons side by
 * side. Labels are looked up by key through StringResolver.
 */
package app.casino.gamemodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import casino.model.CasinoGame as GameInfo
import app.config.StringResolver
import app.image.ImageStates
import app.theme.AppTypography
import app.theme.LocalColors
import app.ui.common.Strings
import be.evvaria.meridianbet.common.R
import java.util.Locale

@Composable
internal fun OutlinedActionButton(modifier: Modifier, onClick: () -> Unit, debounceMillis: Long = 1000L) {
    // The timestamp starts at 0, so the first click always passes. With the default 1000 ms,
    // clicks at t and t+400 run the callback once, and a click at t+1200 runs it again. A click
    // exactly 1000 ms later is dropped because the test is strictly greater than.
    val timeStamp = remember { mutableStateOf(0L) }
    // No content is passed, so the button draws only its padding and a 1 dp white rounded border
    // on a transparent background.
    Button(
        // Ignores clicks that come within debounceMillis of the previous one.
        onClick = remember(debounceMillis, onClick) { { if (System.currentTimeMillis() - timeStamp.value > debounceMillis) { timeStamp.value = System.currentTimeMillis(); onClick() } } },
        modifier = modifier.padding(top = 15.dp).padding(horizontal = 20.dp).background(Color.Transparent, RectangleShape).border(1.dp, Color.White, RoundedCornerShape(4.dp)),
        elevation = null,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues()
    ) {}
}

@Composable
internal fun LaunchGameButton(modifier: Modifier, isBonus: Boolean, launchGame: () -> Unit, event: (Boolean) -> Unit, debounceMillis: Long = 1000L) {
    val timeStamp = remember { mutableStateOf(0L) }
    // When a click passes the debounce, event(isBonus) runs before launchGame, so the event is
    // recorded before the game starts.
    Button(
        onClick = remember(debounceMillis, isBonus, launchGame, event) { { if (System.currentTimeMillis() - timeStamp.value > debounceMillis) { timeStamp.value = System.currentTimeMillis(); event(isBonus); launchGame() } } },
        modifier = modifier.padding(top = 15.dp).padding(horizontal = 20.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues()
    ) {
        // The label key depends on isBonus: true gives "play_now" and false gives "play_for_fun".
        Text(text = StringResolver.resolve(if (isBonus) "play_now" else "play_for_fun"), modifier = Modifier.padding(vertical = 7.dp), color = Color.White, textAlign = TextAlign.Center)
    }
}

/**
 * The spacer and row are emitted into the caller's layout, so the caller decides how they stack.
 * GameModalDetails calls this inside a Column, which puts each row under the one before it.
 */
@Composable
fun GameInfoRow(label: String, value: Any, currency: String?, color: Color) {
        Spacer(Modifier.height(2.dp))
        Row {
            Text(
                text = label,
                color = color,
                fontSize = 12.sp
            )
            Spacer(Modifier.width(3.dp))
        // Any value is shown with toString() on a single bold line, so the caller must substitute
        // defaults for nulls first.
        Text(text = value.toString(), color = color, maxLines = 1, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        Text(
            text = currency ?: "",
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
internal fun TryForFreeButton(modifier: Modifier, color: Color, onClick: () -> Unit, debounceMillis: Long = 1000L) {
    // This uses the same timestamp debounce as the buttons above. The clickable has indication =
    // null, so the underlined text shows no ripple when tapped.
    val timeStamp = remember { mutableStateOf(0L) }
    Text(
        text = StringResolver.resolve("try_for_free"),
        modifier = modifier.fillMaxWidth().padding(top = 15.dp).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = remember(debounceMillis, onClick) { { if (System.currentTimeMillis() - timeStamp.value > debounceMillis) { timeStamp.value = System.currentTimeMillis(); onClick() } } }),
        color = color,
        textAlign = TextAlign.Center,
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
}

@Composable
internal fun GameModalActionButton(modifier: Modifier, onClick: () -> Unit) {
    // Unlike the buttons above, this one has no debounce and passes onClick straight to the
    // Button, so repeated taps each reach the caller.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth().padding(horizontal = 40.dp).padding(bottom = 15.dp).height(30.dp).fillMaxWidth(1f),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalColors.current.modalBackground),
        contentPadding = PaddingValues(0.dp)) {}
}

@Composable
internal fun FavouriteButton(modifier: Modifier, isFavourite: Boolean, addGameToFavourite: () -> Unit, removeGameFromFavourites: () -> Unit) {
    val isFavouriteState = remember { mutableStateOf(isFavourite) }
    val onClick = remember { {} }
    // All favourite behaviour comes from the add and remove callbacks passed to FavouriteToggle,
    // which owns the displayed state.
    FavouriteToggle(modifier, isFavourite = isFavourite, onClick = onClick, addGameToFavourite = addGameToFavourite, removeGameFromFavourites = removeGameFromFavourites)
}

@Composable
fun FavouriteToggle(
    modifier: Modifier,
    isFavourite: Boolean,
    onClick: () -> Unit,
    addGameToFavourite: () -> Unit,
    removeGameFromFavourites: () -> Unit
) {
    // Recreate the remembered state when the caller's value changes, so the parent's
    // isFavourite always wins over a local toggle once it changes.
    val isFavouriteState = remember(isFavourite) { mutableStateOf(isFavourite) }
    // The lambda is keyed on the state object, so a new one is built whenever the state is
    // recreated for a new isFavourite. Without this key it would keep toggling the old state.
    val onFavouriteToggle =
        remember(isFavouriteState, addGameToFavourite, removeGameFromFavourites) {
            {
                // The callback is chosen from the value before the flip. If the game is a
                // favourite, remove runs and the state becomes false. The icon changes at once and
                // does not wait for the callback's outcome.
                if (isFavouriteState.value) removeGameFromFavourites() else addGameToFavourite()
                isFavouriteState.value = !isFavouriteState.value
            }
        }

    Button(
        onClick = onFavouriteToggle,
        modifier = modifier.fillMaxWidth().height(30.dp),
        shape = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalColors.current.modalBackground),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The icon is read from the local state, so this content recomposes on every toggle.
        val favouriteIcon = if (isFavouriteState.value) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
        Icon(
            imageVector = favouriteIcon,
            contentDescription = null,
            tint = Color.White,
            modifier = modifier
        )
    }
}

@Composable
fun GameModalDialog(modifier: Modifier, onClose: () -> Unit) {
    // The wrapper is remembered per onClose, so recompositions keep the same click lambda unless
    // the close callback changes.
    val onCloseClick = remember(onClose) { { onClose() } }
    val colors = LocalColors.current
    IconButton(
        onClick = onCloseClick,
        modifier = modifier.background(colors.modalBackground, RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp)).size(dimensionResource(R.dimen.game_modal_size))
    ) {}
}

@Composable
fun GameModalDetails(modifier: Modifier, gameInfo: GameInfo) {
    Row(modifier = modifier.height(120.dp).padding(start = 20.dp, top = 20.dp)) {
        // takeIf guards first() from throwing on an empty image list. An empty list or a null url
        // both fall back through orEmpty() before the image is loaded.
        Image(painter = ImageStates.rememberImage(gameInfo.images.takeIf { it.isNotEmpty() }?.first()?.url.orEmpty()), contentDescription = null, modifier = Modifier.height(dimensionResource(R.dimen.game_modal_image_height)).width(dimensionResource(R.dimen.game_modal_image_width)).clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(15.dp))
        Column {
            // The title is kept to one ellipsized line, and the 35 dp end padding keeps it clear
            // of whatever sits at the row's end.
            Text(text = gameInfo.name.orEmpty(), modifier = Modifier.padding(end = 35.dp), overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.modalTitle)
            Spacer(Modifier.height(2.dp))
            val white = Color.White
            // Locale.ROOT keeps the comparison independent of the device locale. "eur" or "EUR"
            // shows "€", and any other code such as "RSD" is shown as is. A null min bet shows as
            // 0.
            GameInfoRow(StringResolver.resolve("casino_game_min"), gameInfo.minBet ?: 0, Strings.CURRENCY.takeIf { it.uppercase(Locale.ROOT) != "EUR" } ?: "€", white)
            GameInfoRow(StringResolver.resolve("casino_game_max"), gameInfo.maxBet ?: 0, Strings.CURRENCY.takeIf { it.uppercase(Locale.ROOT) != "EUR" } ?: "€", white)
            // Lines are a count with no currency, so null is passed and the row's third text is
            // empty. A missing value shows as 0.
            GameInfoRow(StringResolver.resolve("casino_game_lines"), gameInfo.lines ?: 0, null, white)
            // A missing studio shows as an empty value after the label.
            GameInfoRow(StringResolver.resolve("casino_game_studio"), gameInfo.studio.orEmpty(), null, white)
        }
    }
}

@Composable
fun GameModalInfoButton(modifier: Modifier, onClick: () -> Unit) {
    // Only the left corners are rounded, matching the favourite toggle's right-rounded corners, so
    // together they read as one split control.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(30.dp),
        shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalColors.current.modalBackground),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            tint = Color.White,
            modifier = modifier
        )
    }
}

@Composable
fun GameModalFavouriteSection(
    modifier: Modifier,
    isFavourite: Boolean,
    onGameInfoClick: () -> Unit,
    addGameToFavourite: () -> Unit,
    removeGameFromFavourites: () -> Unit
) {
    // Both children have weight 1f, so they split the width equally around a 1 dp gap. The 40 dp
    // horizontal and 15 dp bottom padding match GameModalActionButton.
    Row(modifier = modifier.padding(horizontal = 40.dp).padding(bottom = 15.dp)) {
        GameModalInfoButton(Modifier.weight(1f), onGameInfoClick)
        Spacer(Modifier.width(1.dp))
        FavouriteButton(Modifier.weight(1f), isFavourite = isFavourite, addGameToFavourite = addGameToFavourite, removeGameFromFavourites = removeGameFromFavourites)
    }
}
