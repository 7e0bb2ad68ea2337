/*
 * Builds the casino home screen as a modal bottom sheet layout. The sheet and the main content
 * receive the same coroutine scope, sheet state and pair of visibility flags, so a change made on
 * one side is seen by the other. After the layout, a providers screen is composed when the
 * activity's UI view model marks it visible. An error placeholder appears while the shared view
 * model reports an error. JvmName fixes the generated class name as CasinoScreenKt.
 */
@file:JvmName("CasinoScreenKt")

package app.casino.ui

import android.util.Log
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.outcome.StateHandler
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.viewmodel.compose.viewModel
import app.casino.screen.CasinoUtils.Companion.showCasinoProvidersDialog as CasinoProvidersScreen
import app.ui.placeholder.showBlinkingPlaceholder
import app.viewmodel.CasinoFavouritesViewModel
import app.viewmodel.CasinoViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import java.util.UUID

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun CasinoContent(
    activity: CasinoActivity,
    isUserLoggedIn: State<StateHandler<MyAccountUI?>?>,
    event: (Any?) -> Unit,
    casinoSharedUIViewModel: CasinoViewModel,
    casinoFavouritesViewModel: CasinoFavouritesViewModel = viewModel(),
) {
    // This scope is tied to the composition, so coroutines launched from it, such as sheet hide
    // calls, are cancelled when CasinoContent leaves the composition.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and remember keeps the same state across recompositions.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // remember keeps one MutableState instance across recompositions, so the sheet and the screen
    // read and write the same flag rather than fresh copies.
    var showGameModal = remember { mutableStateOf(false) }
    var showProviders = remember { mutableStateOf(false) }
    val isExpanded = remember { mutableStateOf(false) }
    Log.d("TEST_", "showGameModal.value ${showGameModal.value}")
    ModalBottomSheetLayout(
        sheetContent = {
            CasinoGameSheet(
                showGameModal,
                showProviders,
                isUserLoggedIn,
                activity,
                event,
                scope,
                sheetState
            )
        },
        modifier = Modifier,
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent,
        content = {
            CasinoScreenContent(
                activity = activity,
                isUserLoggedIn = isUserLoggedIn,
                onEvent = event,
                scope = scope,
                showGameModal = showGameModal,
                showProviders = showProviders,
                sheetState = sheetState
            )
        },
    )
    // The providers screen is composed separately from the sheet, and its visibility comes from
    // isProvidersVisible on the activity's UI view model, not from the local flags.
    CasinoProvidersSection(
        activity = activity,
        casinoProvidersViewModel = casinoFavouritesViewModel,
    )
    // The placeholder shows only while errorState is true, and its action asks the shared view
    // model for games again.
    if (casinoSharedUIViewModel.errorState.value) {
        showBlinkingPlaceholder { casinoSharedUIViewModel.getCasinoGamesByProvider(0L) }
    }
}

@Composable
public fun CasinoProvidersSection(
    activity: CasinoActivity,
    casinoProvidersViewModel: CasinoFavouritesViewModel,
) {
    // The dismiss lambda clears the same flag that gates this block, so closing the providers
    // screen removes it.
    if (activity.casinoUIViewModel.isProvidersVisible.value) {
        CasinoProvidersScreen(
            Modifier.onGloballyPositioned { },
            { activity.casinoUIViewModel.isProvidersVisible.value = false },
            activity.casinoUIViewModel,
            activity.casinoGamesViewModel,
            casinoProvidersViewModel,
        )
    }
}
