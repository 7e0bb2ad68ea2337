/*
 * Lays out the main casino screen as a Scaffold whose bottom bar, snackbar host and body all share
 * one event callback and one activity. Only the body receives the coroutine scope, the sheet state
 * and the two visibility flags, which the caller owns and also hands to the sheet. The theme
 * background is applied twice: as a rectangle background on the modifier before the system bar
 * padding, and as the Scaffold's own backgroundColor.
 */
package app.casino.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.outcome.StateHandler
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.LocalColors
import be.evvaria.meridianbet.casino.CasinoActivity
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CasinoScreenContent(
    activity: CasinoActivity,
    isUserLoggedIn: State<StateHandler<MyAccountUI?>?>,
    onEvent: (Any?) -> Unit,
    scope: CoroutineScope,
    showGameModal: MutableState<Boolean>,
    showProviders: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
) {
    // Read once for the Scaffold's backgroundColor parameter; the modifier below reads the same
    // theme value again.
    val backgroundColor = LocalColors.current.background
    Scaffold(
        modifier = Modifier.background(
            color = LocalColors.current.background,
            shape = RectangleShape
        ).systemBarsPadding(),
        bottomBar = { CasinoBottomBar(onEvent, activity) },
        snackbarHost = { CasinoSnackbarHost(activity, isUserLoggedIn, onEvent) },
        backgroundColor = backgroundColor,
        content = {
            CasinoScreenBody(
                activity,
                isUserLoggedIn,
                onEvent,
                scope,
                showGameModal,
                showProviders,
                sheetState
            )
        }
    )
}
