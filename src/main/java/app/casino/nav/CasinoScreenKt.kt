@file:JvmName("CasinoScreenKt")

package app.casino.nav

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.CasinoHeader
import app.navigation.navigator
import app.theme.MeridianTextStyles
import callbacks.EventCallback
import app.theme.LocalColors
import app.casino.ui.ScreenHandle as ActionSet
import app.viewmodel.LiveDataViewModel
import app.viewmodel.load
import app.viewmodel.NavigationViewModel
import app.viewmodel.NotificationViewModel
import be.evvaria.meridianbet.casino.CasinoActivity

/**
 * The hosting activity is taken as a parameter so the screen can close itself. The three view
 * models default to Hilt-provided instances.
 */
@Composable
fun CasinoScreen(
    activity: CasinoActivity,
    flag: Boolean,
    title: String,
    onAction: EventCallback,
    scrollState: ScrollState,
    integer: Int?,
    actionSet: ActionSet?,
    navigationViewModel: NavigationViewModel? = null,
    notificationViewModel: NotificationViewModel? = null,
    liveDataViewModel: LiveDataViewModel? = null
) {
    // Callers that pass null get the Hilt-provided instances.
    val notificationViewModel = notificationViewModel ?: hiltViewModel<NotificationViewModel>()
    val liveDataViewModel = liveDataViewModel ?: hiltViewModel<LiveDataViewModel>()
    // Closing the screen finishes the whole hosting activity, not just this composable.
    val closeScreen = { activity.finish() }
    // observeAsState yields null until the LiveData first emits, so both states start out null.
    val notificationState by notificationViewModel.state.observeAsState()
    val liveDataState by liveDataViewModel.resultsState.observeAsState()

    // This runs once when the screen enters composition, not on recomposition. Loaded data then
    // reaches the screen through the observed states.
    LaunchedEffect(Unit) {
        liveDataViewModel.load()
        notificationViewModel.load()
    }

    Column(modifier = Modifier) {
        val colors = LocalColors.current

        // The lobby's header: as wide as the screen and as high as its content, so the pages
        // under it keep the rest of the screen.
        ConstraintLayout(
            modifier = Modifier
                .background(colors.background)
                .fillMaxWidth()
        ) {
            // The header (menu, logo, login or deposit and profile); its taps go to onAction. A
            // logged-in player's balance (title, empty when hidden) shows under it.
            Column {
                CasinoHeader(activity, activity.navigator(), flag, onAction)
                if (flag && title.isNotEmpty()) {
                    Text(title, Modifier.padding(horizontal = 16.dp), color = colors.accent, style = MeridianTextStyles.body)
                }
            }
        }
    }
}
