package config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalColors
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import coil.compose.AsyncImage

/**
 * The icon of one casino bottom bar item: the bundled search icon for the search item, else the
 * item's SVG image, above its name; both take the selected tint when the item's route is open.
 */
@Composable
fun BottomBarItem(item: BottomBarItemUI, selected: Boolean) {
    val colors = LocalColors.current
    val tint = if (selected) colors.selectedIconTint else colors.iconTint
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val localIcon = item.localCasinoBottomBarIcon()
        if (localIcon != null) {
            Icon(painterResource(localIcon), item.displayName, Modifier.size(24.dp), tint = tint)
        } else {
            AsyncImage(model = item.svgImage, contentDescription = item.displayName, modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(tint))
        }
        Text(item.displayName.orEmpty(), color = tint, fontSize = 10.sp, maxLines = 1)
    }
}
