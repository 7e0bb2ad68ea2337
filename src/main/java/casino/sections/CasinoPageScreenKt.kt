/*
 * Shows the live-dealer casino screen for the pages held by the navigation view model, or a
 * scrollable "no_data" message when that list is empty. When pages exist it sets the shared search
 * state to "LIVE-DEALER", picks a default page if none is selected, and lays out the account
 * balance header, a banner shown only on the first page, a tab strip and the sections of the
 * selected page. One ScrollState drives the scrolling column and is handed to the balance header.
 * Changing tabs goes through a lambda that updates the local page id and the shared view model's
 * selection.
 */
package casino.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPageUI

import com.bumptech.glide.c_2

import app.casino.ui.CasinoInitLambda
import app.casino.ui.CasinoLoadLambda
import app.casino.ui.CasinoHeaderState as CasinoScreenScope
import app.ui.account.CasinoAccountBalance
import app.config.StringResolver as MainApp
import androidx.compose.ui.res.dimensionResource as dimenDp
import theme.LocalCasinoColors
import androidx.compose.foundation.rememberScrollState as rememberCasinoListState
import androidx.compose.foundation.verticalScroll as verticalScrollWithSuperBlur
import androidx.compose.runtime.State
import app.outcome.StateHandler
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import callbacks.EventCallback
import app.viewmodel.NavigationViewModel as CasinoPagesViewModel
import app.viewmodel.CasinoSectionsViewModel
import app.viewmodel.CasinoViewModel as CasinoSharedUIViewModel
import casino.sections.CasinoBanners as casinoBannerPager

/**
 * Page selection lives in casinoSharedUIViewModel, where -1 means nothing is selected yet;
 * navigationVM is keyed by the shared view model's pagesKey(), so callers passing the same key get
 * the same instance.
 */
@Composable
fun CasinoContent(
    activity: CasinoActivity,
    user: State<StateHandler<MyAccountUI?>?>,
    event: EventCallback,
    firstInitLambda: CasinoInitLambda,
    loadLambda: CasinoLoadLambda,
    casinoSharedUIViewModel: CasinoSharedUIViewModel,
    openProviderDialog: () -> Unit,
    scope: CasinoScreenScope?,
    navigationVM: CasinoPagesViewModel = viewModel(key = casinoSharedUIViewModel.pagesKey()),
) {
    // The same state serves both the empty-list column and the main column, and is passed to
    // CasinoAccountBalance.
    val lazyListState = rememberCasinoListState()
    val sportId: Int = casinoSharedUIViewModel.sportId()
    // Reading .value during composition makes this function recompose when the page list changes.
    val casinoPages: List<CasinoPageUI> = navigationVM.casinoPages.value
    if (casinoPages.isEmpty()) {
        Column(modifier = Modifier
            .fillMaxSize(1.0f)
            .background(color = LocalCasinoColors.current.colorBackground)
            .verticalScrollWithSuperBlur(lazyListState)) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .background(color = LocalCasinoColors.current.colorBackground)) {
                Text(
                    text = MainApp.resolve("no_data"), color = LocalCasinoColors.current.colorWhite
                )
            }
        }
    } else {
        // This runs on every composition of the non-empty branch, not only once.
        casinoSharedUIViewModel.searchState.value = "LIVE-DEALER"
        var selectedPageId: Int = casinoSharedUIViewModel.selectedPageId()
        // The first page is chosen by default only if it is not a placeholder page. Otherwise the
        // id stays -1 and no page matches it below.
        if (selectedPageId == -1 && !casinoPages[0].isPagePlaceholderPage) {
            selectedPageId = casinoPages[0].casinoPageId
            casinoSharedUIViewModel.selectPage(selectedPageId)
        }

        // Resets the list to the top when the effect starts.
        LaunchedEffect(key1 = { sportId }) {
            lazyListState.scrollTo(0)
        }
        // With Unit as key, this effect starts once when the non-empty branch enters composition
        // and is not restarted by recomposition.
        LaunchedEffect(key1 = Unit) {
            LiveDealerTabContinuation(navigationVM, null).invoke(this, null)
        }

        Column(
            modifier = Modifier
                .fillMaxSize(1.0f)
                .background(color = LocalCasinoColors.current.colorBackground),
        ) {
            CasinoAccountBalance(
                visible = false,
                activity = activity,
                event = event,
                user = user,
                pages = casinoPages,
                pageIndex = selectedPageId,
                scrollState = lazyListState,
                controller = scope,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize(1.0f)
                    .background(color = LocalCasinoColors.current.colorBackground)
                    .verticalScrollWithSuperBlur(lazyListState)
            ) {
                // find returns null when no page has selectedPageId, for example while it is still
                // -1. casinoPages.indexOf(null) is then -1, so the banner is skipped.
                with(casinoPages.find { it.casinoPageId == selectedPageId }) {
                    // The banner appears only when the selected page is the first entry of the
                    // list.
                    if (casinoPages.indexOf(this) == 0) {
                        casinoBannerPager(
                            casinoActivity = activity,
                            modifier = Modifier
                                .height(dimenDp(R.dimen.header_height))
                                .fillMaxWidth(),
                            gamesName = "mobile_live-dealer",
                            null
                        )
                    }
                }
                // The tab lambda passed here writes the new id into the local variable and the
                // shared view model, then sets searchState back to "LIVE-DEALER".
                c_2.h(
                    selectedPageId,
                    casinoPages,
                    null,
                    event,
                    { pageId: Int ->
                        selectedPageId = pageId
                        casinoSharedUIViewModel.selectPage(pageId)
                        casinoSharedUIViewModel.searchState.value = "LIVE-DEALER"
                    },
                    openProviderDialog,
                    null
                )
                // Copies the id into a val so that the view-model key and CasinoSections see one
                // fixed value in this composition.
                val currentSelectedPageId = selectedPageId
                // Keying by page id gives each page its own CasinoSectionsViewModel in the current
                // ViewModelStoreOwner. Returning to a page reuses that page's instance.
                val sectionViewModel: CasinoSectionsViewModel = viewModel(key = currentSelectedPageId.toString())
                CasinoSections(
                    init = firstInitLambda,
                    pageId = currentSelectedPageId,
                    items = casinoPages,
                    loadCallback = loadLambda,
                    casinoSectionsViewModel = sectionViewModel,
                    activity = activity,
                )
                // Leaves an empty strip of bottom_footer height as the last item in the scrolling
                // column.
                Box(
                    modifier = Modifier.height(
                        dimenDp(R.dimen.bottom_footer)
                    ).fillMaxWidth()
                )
            }
        }
    }
}
