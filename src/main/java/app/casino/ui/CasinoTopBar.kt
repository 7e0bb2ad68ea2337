package app.casino.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.theme.LocalColors
import app.theme.MeridianTextStyles
import app.viewmodel.CasinoViewModel
import callbacks.EventCallback
import ui.compose.routes.RouteHome

/**
 * The lobby's top bar: the category's title; outside the root "CASINO" category a back arrow
 * returns to it (RouteHome).
 */
@Composable
fun CasinoTopBar(event: EventCallback, viewModel: CasinoViewModel) {
    val colors = LocalColors.current
    val atRoot = viewModel.categoryState.value == "CASINO"
    TopAppBar(
        title = { Text(viewModel.titleState.value, style = MeridianTextStyles.headerTitle) },
        navigationIcon = if (atRoot) null else {
            { IconButton(onClick = { event(RouteHome.INSTANCE) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = colors.iconTint) } }
        },
        backgroundColor = colors.navigationBackground,
    )
}
