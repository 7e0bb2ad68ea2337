@file:JvmName("CasinoHeaderComposable")

package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import O.runComposable
import app.config.StringResolver
import app.navigation.CasinoNavigator
import app.theme.LocalColors
import app.theme.MeridianTextStyles
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.casino.CasinoActivity
import routes.RouteProfile
import ui.compose.routes.RouteDefault
import ui.compose.routes.RouteError
import ui.compose.routes.RouteHome
import ui.compose.routes.RouteLoading
import ui.compose.routes.RouteSettings

/**
 * The casino lobby's header: the menu (RouteDefault) and the logo (RouteHome); a player who is
 * logged in gets deposit (RouteLoading) and profile (RouteProfile), a guest login (RouteSettings)
 * and register (RouteError). Each tap goes to onEvent, the activity's route handler.
 */
@Composable
fun CasinoHeader(activity: CasinoActivity, navigator: CasinoNavigator, loggedIn: Boolean, onEvent: (Any?) -> Any?) {
    val context = LocalContext.current
    val colors = LocalColors.current
    Row(
        Modifier.fillMaxWidth().height(56.dp).background(colors.navigationBackground).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onEvent(RouteDefault.INSTANCE) }) {
            Icon(painterResource(R.drawable.ic_menu_drawer), null, tint = colors.iconTint)
        }
        Image(
            painterResource(R.drawable.ic_logo_toolbar), null,
            Modifier.height(24.dp).clickable { onEvent(RouteHome.INSTANCE) },
        )
        Spacer(Modifier.weight(1f))
        if (loggedIn) {
            TextButton(onClick = { onEvent(RouteLoading.INSTANCE) }) {
                Text(StringResolver.resolve(R.string.deposit_now, context), style = MeridianTextStyles.body)
            }
            IconButton(onClick = { onEvent(RouteProfile) }) {
                Icon(painterResource(R.drawable.ic_left_menu_profile), null, Modifier.size(24.dp), tint = colors.iconTint)
            }
        } else {
            TextButton(onClick = { onEvent(RouteSettings.INSTANCE) }) {
                Text(StringResolver.resolve(R.string.button_login, context), style = MeridianTextStyles.body)
            }
            TextButton(onClick = { onEvent(RouteError.INSTANCE) }) {
                Text(StringResolver.resolve(R.string.button_register, context), style = MeridianTextStyles.body)
            }
        }
    }
}

/** CasinoHeader in the compiled form its callers use (explicit composer, changed flags last). */
object CasinoHeaderKt {
    @JvmStatic
    fun CasinoHeader(activity: CasinoActivity, navigator: CasinoNavigator, loggedIn: Boolean, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val handler = onEvent as (Any?) -> Any?
        composer.runComposable { app.components.CasinoHeader(activity, navigator, loggedIn, handler) }
    }
}
