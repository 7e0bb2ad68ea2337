/*
 * Composable functions that draw the casino header. The header is a centered row whose middle is a
 * rounded "to the top" tab, with an arrow and an uppercase caption. On sub-screens a reload button
 * sits on its left and a favourites button on its right. drawHeaderBar decides what to show and
 * passes the same event callback to every clickable piece. One handler therefore receives null for
 * the tab and LEFT or RIGHT for the side buttons. Visibility and the favourites icon are read from
 * view model state during composition.
 */
package app.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import position.SideButtonPosition
import app.theme.MeridianTextStyles as AppTextStyles
import app.theme.LocalColors
import translation.Translator
import app.viewmodel.CasinoViewModel

// Row with the "to the top" tab and, when enabled, the reload and favourites buttons around it
@Composable
fun drawHeaderBar(
    activity: CasinoActivity,
    casinoSharedUIViewModel: CasinoViewModel,
    isSubScreen: Boolean,
    event: (SideButtonPosition?) -> Unit,
) {
    // Visibility is read from the activity's own casinoViewModel, not from the
    // casinoSharedUIViewModel parameter. When it is false the function emits nothing, so the
    // header takes no space at all.
    val isVisible = activity.casinoViewModel.visibleState.value

    if (isVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The reload button appears only on sub-screens. It lands left of the tab because Row
            // places its children in call order.
            if (isSubScreen) {
                drawSideButton(
                    position = SideButtonPosition.LEFT,
                    iconRes = R.drawable.ic_reload,
                    event = event,
                )
            }
            drawTitleRow(
                screenTitle = Translator.translate(R.string.to_the_top, activity),
                event = event,
            )
            if (isSubScreen) {
                // The icon is chosen by exact string match. A title of "FAVOURITES" shows
                // ic_favorite_on, and any other title, including "Favourites", shows
                // ic_favorite_off.
                val iconRes = if (casinoSharedUIViewModel.titleState.value == "FAVOURITES") {
                    R.drawable.ic_favorite_on
                } else {
                    R.drawable.ic_favorite_off
                }
                drawSideButton(
                    position = SideButtonPosition.RIGHT,
                    iconRes = iconRes,
                    event = event,
                )
            }
        }
    }
}

@Composable
fun drawTitleRow(
    screenTitle: String,
    event: (SideButtonPosition?) -> Unit,
) {
    // The tab's height comes from the to_top_tab_height dimension. Only its top two corners are
    // rounded, by 6 dp, and the bottom edge stays square.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            // null stands for the "to the top" tab
            .clickable { event(null) }
            .background(LocalColors.current.tabBackground, RoundedCornerShape(6.dp, 6.dp, 0.dp, 0.dp))
            .wrapContentSize()
            .height(dimensionResource(R.dimen.to_top_tab_height)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Two 2 dp spacers keep the arrow off the top edge and away from the caption. The column
        // centers this stack vertically within the fixed tab height.
        Spacer(Modifier.height(2.dp))
        drawArrowIcon()
        Spacer(Modifier.height(2.dp))
        drawUpperLabel(text = screenTitle)
    }
}

@Composable
fun drawArrowIcon() {
    val painter = painterResource(R.drawable.ic_yellow_arrows)
    // With a null contentDescription, accessibility services treat the arrow as decorative. Its
    // width is fixed at 40 dp and its tint follows the theme accent.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.width(40.dp),
        tint = LocalColors.current.accent,
    )
}

@Composable
fun drawUpperLabel(text: String) {
    // Kotlin's uppercase() uses the invariant locale, so a translated title such as "to the top"
    // becomes "TO THE TOP" under the same rules on every device.
    val label = text.uppercase()
    val style = AppTextStyles.captionLarge
    Text(
        text = label,
        modifier = Modifier.padding(start = 3.dp, end = 3.dp),
        textAlign = TextAlign.Center,
        style = style,
    )
}

@Composable
fun drawSideButton(
    position: SideButtonPosition,
    iconRes: Int,
    event: (SideButtonPosition?) -> Unit,
) {
    // Any position other than LEFT gets the right-hand shape. For example, LEFT gives topStart and
    // bottomStart 6 dp, while RIGHT gives those 0 dp and rounds topEnd and bottomEnd instead.
    val isLeft = position == SideButtonPosition.LEFT

    Box(
        modifier = Modifier
            .clickable { event(position) }
            .background(
                LocalColors.current.accent,
                // Rounded on the outer side only
                RoundedCornerShape(
                    topStart = if (isLeft) 6.dp else 0.dp,
                    topEnd = if (isLeft) 0.dp else 6.dp,
                    bottomEnd = if (isLeft) 0.dp else 6.dp,
                    bottomStart = if (isLeft) 6.dp else 0.dp,
                ),
            )
            .height(dimensionResource(R.dimen.yellow_rect_height))
            .width(dimensionResource(R.dimen.yellow_rect_width)),
    ) {
        // The icon is centered in a box sized by yellow_rect_width and yellow_rect_height. It is
        // tinted dark gray whatever the theme, against the accent background.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.DarkGray,
        )
    }
}
