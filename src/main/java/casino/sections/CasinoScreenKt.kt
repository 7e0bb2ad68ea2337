/*
 * Composes the casino lobby: a header, then one scrolling column with banners on the first tab, a
 * page selector, any configured jackpot block and the current tab's sections. The selected page id
 * lives in casinoSharedUIViewModel.tabIndex. Each composition reads it, falls back to the first
 * real tab when it is -1 and writes it back. navigationViewModel supplies the tabs and is keyed by
 * category. The pages are also forwarded to casinoGamesViewModel whenever they change.
 */
package casino.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.currentComposer
import callbacks.EventCallback
import androidx.compose.runtime.State
import app.outcome.StateHandler
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.casino.ui.CasinoHeaderState
import app.casino.ui.CasinoInitLambda
import app.casino.ui.CasinoLoadLambda
import app.casino.limits.AppConfigHolder
import app.casino.limits.SaveNameCoroutine
import app.ui.account.CasinoAccountBalance
import app.ui.account.HeaderPlaceholder
import app.jackpot.ui.JackpotScreen
import app.theme.LocalColors
import app.viewmodel.CasinoSectionsViewModel
import app.viewmodel.CasinoViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.JackpotViewModel
import app.viewmodel.NavigationViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R

@Composable
fun CasinoScreen(
    activity: CasinoActivity,
    user: State<StateHandler<MyAccountUI?>?>,
    event: EventCallback,
    openEventSport: CasinoInitLambda,
    openEvent: CasinoLoadLambda,
    casinoSharedUIViewModel: CasinoViewModel,
    openProviderDialog: () -> Unit,
    headerState: CasinoHeaderState?,
    casinoGamesViewModel: HomeViewModel,
    jackpotViewModel: JackpotViewModel = hiltViewModel(),
    navigationViewModel: NavigationViewModel = viewModel(key = casinoSharedUIViewModel.category),
) {
    // Shared by the account header and the scrolling column, so both see the same scroll position.
    val promotionState = rememberScrollState()
    val oldSportId = casinoSharedUIViewModel.sportId
    val tabs = navigationViewModel.casinoPages.value
    casinoSharedUIViewModel.search.value = "CASINO"
    var tabIndex = casinoSharedUIViewModel.tabIndex

    // With tabs whose ids are 5 and 9 and a stored tabIndex of -1, tabIndex becomes 5. If tabs is
    // empty or its first page is a placeholder, it stays -1 and HeaderPlaceholder is shown.
    if (tabs.isNotEmpty() && tabIndex == -1 && !tabs[0].isPagePlaceholderPage) {
        tabIndex = tabs[0].casinoPageId
    }
    // Scrolls the column back to the top each time this effect starts.
    LaunchedEffect({ oldSportId }) {
        promotionState.scrollTo(0)
    }
    // Calls onScreenDisposed once, when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { navigationViewModel.onScreenDisposed() }
    }
    // Opens the lobby's category: SaveNameCoroutine loads its pages into navigationViewModel.
    LaunchedEffect(navigationViewModel) { SaveNameCoroutine(navigationViewModel, casinoSharedUIViewModel, null).invoke(this, null) }

    // Keyed on Unit, so the collector lives as long as the screen. snapshotFlow emits the current
    // pages and then each changed value, and each one goes to onPagesLoaded.
    LaunchedEffect(Unit) {
        snapshotFlow { navigationViewModel.casinoPages.value }.collect { casinoGamesViewModel.onPagesLoaded(it) }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.background, RectangleShape)
    ) {

        if (tabIndex == -1)
            HeaderPlaceholder()
        else {
            CasinoAccountBalance(
                true,
                activity,
                event,
                user,
                tabs,
                tabIndex,
                promotionState,
                headerState
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.background, RectangleShape)
                .verticalScroll(promotionState),
        ) {

            // Banners appear only on the first tab. tabs.find gives null when no page has this id,
            // and indexOf(null) is -1. With ids 5 and 9, tabIndex 5 shows them and 9 does not.
            if (tabs.indexOf(tabs.find { it.casinoPageId == tabIndex }) == 0) {
                CasinoBanners(
                    activity,
                    Modifier.height(
                        dimensionResource(R.dimen.header_height)
                    ).fillMaxWidth(),
                    "mobile_casino",
                    null
                )

            }
            // Stores the possibly defaulted id, so the next composition starts from it instead of
            // -1.
            casinoSharedUIViewModel.tabIndex = tabIndex

            // The selection callback updates both the local tabIndex and the view model; the
            // stored copy is what the next composition reads back.
            com.bumptech.glide.c_2.h(
                tabIndex,
                tabs,
                null,
                event,
                { pageId: Int ->
                    tabIndex = pageId
                    casinoSharedUIViewModel.tabIndex = pageId
                },
                openProviderDialog,
                null,
            )

            val config = AppConfigHolder.configuration
            val amusnetJackpotFeedURL = config?.amusnetJackpotFeedURL
            val expanseJackpotFeedURL = config?.expanseJackpotFeedURL
            val bigjackpotURL = config?.bigjackpotURL

            // At most one JackpotScreen is shown, when any of the three feed URLs is non-empty.
            // With no configuration, or all three null or empty, no jackpot block appears.
            if (amusnetJackpotFeedURL.isNullOrEmpty().not()) {
                JackpotScreen(activity, null, currentComposer, 0)
            } else if (expanseJackpotFeedURL.isNullOrEmpty().not()) {
                JackpotScreen(activity, null, currentComposer, 0)
            } else if (bigjackpotURL.isNullOrEmpty().not()) {
                JackpotScreen(activity, null, currentComposer, 0)
            }

            // Each tab id keys its own CasinoSectionsViewModel, for example key "12" for tab 12,
            // so tabs do not share section state.
            CasinoSections(
                openEventSport,
                tabIndex,
                tabs,
                openEvent,
                viewModel<CasinoSectionsViewModel>(key = "$tabIndex"),
                activity,
            )


            // Extends the scroll content by the bottom_footer height.
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.bottom_footer))
                    .fillMaxWidth()
            )
        }
    }
}
