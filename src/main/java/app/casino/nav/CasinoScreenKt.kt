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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.ui.compose.PromotionDialogContent
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import casino.ui.ProgressContent
import ui.compose.routes.PostCompletionCoroutine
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
    // The player's stored casino promotion (liveResults: the promotion report kept by the sign-in's
    // and the socket's progress updates), which PostCompletionCoroutine asks for.
    val promotionState by liveDataViewModel.liveResults.observeAsState()

    // This runs once when the screen enters composition, not on recomposition. Loaded data then
    // reaches the screen through the observed states.
    LaunchedEffect(Unit) {
        liveDataViewModel.load()
        notificationViewModel.load()
        PostCompletionCoroutine(liveDataViewModel, null).invoke(this, null)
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
        // A running promotion shows its progress item (quit asks first, as the promotions dialog's
        // quit does); one whose rollover is met shows the rollover dialog until it is closed.
        val promotion = ((promotionState as StateHandler<*>?)?.state as? SuccessState<*>)?.data as CasinoPromotionProgressItemUI?
        val closed = remember(promotion?.playerPromotionId) { mutableStateOf(false) }
        if (flag && promotion != null && promotion.isPromotionRollover() && !closed.value) {
            val close = { closed.value = true }
            Dialog(onDismissRequest = close) {
                val contentTracker = remember { mutableStateOf<Any?>(Unit, neverEqualPolicy()) }
                ConstraintLayout(Modifier.background(colors.background)) {
                    PromotionDialogContent(contentTracker, c1.i_2(this), null, promotion, close, close, 1).invoke(currentComposer, 0)
                }
            }
        } else if (flag && promotion != null && promotion.promotionStatus == "ACTIVE" && !closed.value) {
            // Quit asks first and its Yes quits the promotion; Play for cash puts the item away, so the lobby is played for cash.
            ProgressContent(promotion, { activity.showQuitPromotion(EventCallback { liveDataViewModel.quitPromotion() }) }, { closed.value = true }, {}, {}, currentComposer, 0)
        }
    }
}
