package app.casino.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.casino.limits.GameLimitsContent
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.casino.gamemodal.CasinoFavouriteAction
import app.casino.gamemodal.FavouriteButton
import app.casino.gamemodal.GameModalDialog
import app.events.GameSelection
import app.navigation.CasinoNavigator
import app.theme.LocalColors
import app.viewmodel.NavigationViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import casino.sections.LiveDealerTabContinuation
import be.evvaria.meridianbet.casino.CasinoActivity
import callbacks.EventCallback
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import casino.mapper.toCasinoGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import routes.RouteGameSelected
import kotlin.jvm.internal.Ref

// The parts of the casino lobby's Scaffold (CasinoScreenContent) and of its game sheet
// (CasinoContent).

/**
 * The lobby's pages (casino.sections.CasinoScreen; the live casino's: casino.sections.CasinoContent).
 * A game picked there is handed to the activity as RouteGameSelected and opens the game sheet; the
 * providers button opens the providers filter.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CasinoScreenBody(
    activity: CasinoActivity,
    isUserLoggedIn: State<StateHandler<MyAccountUI?>?>,
    onEvent: (Any?) -> Unit,
    scope: CoroutineScope,
    showGameModal: MutableState<Boolean>,
    showProviders: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
) {
    val onGameSelected: (GameSelection) -> Unit = { onEvent(RouteGameSelected(it.game, it.section)) }
    val shownRef = Ref.ObjectRef<MutableState<Boolean>>().apply { element = showGameModal }
    val hiddenRef = Ref.ObjectRef<MutableState<Boolean>>().apply { element = showProviders }
    val callback = EventCallback { onEvent(it) }
    val onInit = CasinoInitLambda(onGameSelected, scope, shownRef, hiddenRef, sheetState)
    val onLoad = CasinoLoadLambda(onGameSelected, scope, shownRef, hiddenRef, sheetState)
    val onShowProviders = { activity.casinoUIViewModel.isProvidersVisible.value = true }
    // The live casino (INTERNAL_URL 35, category "LIVE-DEALER") has its own pages screen, which
    // reloads its pages once it has some: the first load is the tab's (LiveDealerTabContinuation).
    if (activity.casinoUIViewModel.category == "CASINO-SEARCH") {
        casinosearch.CasinoSearchScreen(activity, onLoad)
    } else if (activity.casinoUIViewModel.category == "LIVE-DEALER") {
        val pages = viewModel<NavigationViewModel>(key = activity.casinoUIViewModel.pagesKey())
        LaunchedEffect(pages) { LiveDealerTabContinuation(pages, null).invoke(this, null) }
        casino.sections.CasinoContent(activity, isUserLoggedIn, callback, onInit, onLoad, activity.casinoUIViewModel, onShowProviders, null, pages)
    } else {
        casino.sections.CasinoScreen(
            activity, isUserLoggedIn, callback, onInit, onLoad, activity.casinoUIViewModel, onShowProviders, null,
            activity.casinoGamesViewModel,
        )
    }
}

/** The Scaffold's snackbar slot: the lobby's header (CasinoScreenLambda kind 0). */
@Composable
fun CasinoSnackbarHost(activity: CasinoActivity, isUserLoggedIn: State<StateHandler<MyAccountUI?>?>, onEvent: (Any?) -> Unit) {
    val hostState = remember { SnackbarHostState() }
    CasinoScreenLambda(activity, isUserLoggedIn, onEvent, 0).invoke(hostState, currentComposer, 0)
}

/** The lobby's bottom bar: the menu's bottom-bar items (CasinoScreenLambda kind 1). */
@Composable
fun CasinoBottomBar(onEvent: (Any?) -> Unit, activity: CasinoActivity) {
    val items = activity.leftMenuViewModelLazy.value.bottomBarItems.observeAsState()
    val list = (items.value as? List<*>)?.filterIsInstance<BottomBarItemUI>() ?: emptyList()
    if (list.isNotEmpty()) {
        val navigator = remember(activity) { CasinoNavigator(activity.casinoUIViewModel) }
        BottomNavigation(backgroundColor = LocalColors.current.navigationBackground) {
            // A tap hands the item's id to the activity's menu handler, as the home screen's bottom bar does.
            val onItemClick: (BottomBarItemUI) -> Unit = { activity.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(it.id)) }
            CasinoScreenLambda(list, navigator, onItemClick).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The bottom sheet of the lobby: the picked game (CasinoViewModel.selectedGame) with its launch
 * buttons while showGameModal is set. A launch goes to the activity as RouteLaunchGame.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CasinoGameSheet(
    showGameModal: MutableState<Boolean>,
    showProviders: MutableState<Boolean>,
    isUserLoggedIn: State<StateHandler<MyAccountUI?>?>,
    activity: CasinoActivity,
    event: (Any?) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    val close: () -> Unit = {
        showGameModal.value = false
        scope.launch { sheetState.hide() }
    }
    Column(Modifier.fillMaxWidth().background(LocalColors.current.modalBackground)) {
        // The sheet needs content of some height even while nothing is shown in it.
        Spacer(Modifier.height(1.dp))
        if (showGameModal.value && !showProviders.value) {
            val viewModel = activity.casinoUIViewModel
            val game = viewModel.selectedGame.value.toCasinoGame()
            GameModalDialog(Modifier.align(Alignment.End), close)
            // A signed-in player plays for money ("play_now"), a guest for fun (GameModelLayout's showButton).
            val signedIn = (isUserLoggedIn.value?.state as? SuccessState<*>)?.data != null
            // The game's details (GameLimitsContent): its image, the try-for-free link, the play button
            // and its bet limits, lines and studio; a launch goes to the activity and closes the sheet.
            val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            ConstraintLayout(Modifier.fillMaxWidth()) {
                GameLimitsContent(contentTracker, c1.i_2(this), {}, game, true, { event(it); close() }, viewModel, signedIn, close)
                    .invoke(currentComposer, 0)
            }
            // The signed-in player's favourite mark (GameModelLayout's favourite section): it adds the game
            // to the favourites or takes it off, marked while the game is among the stored favourites.
            if (signedIn) {
                val games = activity.casinoGamesViewModel
                val favourites = games.favouriteGames.observeAsState()
                val add = remember(game) { CasinoFavouriteAction(games, game, viewModel, 0) }
                val remove = remember(game) { CasinoFavouriteAction(games, game, viewModel, 1) }
                FavouriteButton(Modifier.padding(horizontal = 40.dp).padding(bottom = 15.dp),
                    casino.sections.storedGamesOf(favourites.value).any { it.id == game.id }, { add() }, { remove() })
            }
        }
    }
}
