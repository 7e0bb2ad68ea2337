package app.casino.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.viewmodel.CasinoViewModel
import app.casino.nav.CasinoScreenComposable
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
    onAction: (Any?) -> Unit,
    viewModel: CasinoViewModel,
    integer: Int?,
    actionSet: ActionSet?,
    navigationViewModel: NavigationViewModel = hiltViewModel(),
    notificationViewModel: NotificationViewModel = hiltViewModel(),
    liveDataViewModel: LiveDataViewModel = hiltViewModel()
) {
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

        ConstraintLayout(
            modifier = Modifier
                .background(colors.background)
                .fillMaxSize()
        ) {
            CasinoScreenComposable(
                viewModel,
                onAction,
                flag,
                closeScreen,
                title,
                liveDataState,
                notificationState,
                integer,
                actionSet
            )
        }
    }
}
