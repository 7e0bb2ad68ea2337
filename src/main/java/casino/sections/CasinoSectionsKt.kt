/*
 * Draws a casino page from the sections held by CasinoSectionsViewModel. First it records each
 * section's sizes in CasinoPageIdStore. It then gathers provider ids from
 * favouritesViewModel.sportsLive and games from homeViewModel.balanceLiveData. When both are
 * non-empty, it shows one filtered game list with an optional load-more button. Otherwise it shows
 * the player's recently played and favourite games, followed by every section through
 * CasinoSectionsScreen.Content. storedGamesOf turns a loaded state into game UI models.
 */
@file:JvmName("CasinoSectionsKt")

package casino.sections

import actions.SectionsViewModelAction
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import components.CasinoLoadingIndicatorView
import app.sections.CountStore
import app.sections.SectionLayouts
import app.sections.ValueStore
import games.CasinoGameList
import app.config.StringResolver
import mappers.toCasinoGameItems
import app.mapper.toCasinoGameUIs
import casino.model.CasinoSectionItem
import app.betting.notify.CasinoPageIdSection
import app.betting.notify.CasinoPageIdStore
import state.observeState
import app.theme.LocalColors
import app.theme.MeridianTextStyles
import app.casino.ui.CasinoInitLambda
import app.casino.ui.CasinoLoadLambda
import app.viewmodel.CasinoFavouritesViewModel
import app.viewmodel.CasinoSectionsViewModel
import app.viewmodel.HomeViewModel
import widgets.LoadMoreButton

@Composable
fun CasinoSections(
    init: CasinoInitLambda,
    pageId: Int,
    items: List<*>,
    loadCallback: CasinoLoadLambda,
    casinoSectionsViewModel: CasinoSectionsViewModel,
    activity: CasinoActivity,
    favouritesViewModel: CasinoFavouritesViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
) {
    val providersState = observeState(favouritesViewModel.sportsLive)
    val sections = casinoSectionsViewModel.sectionsLive.value

    // A pageId of -999999999 skips this recording entirely.
    if (pageId != -999999999) {
        // Sizes of every section on this page, stored for the page
        val casinoPageIdSections =
            sections.map { item ->
                val sectionId = item.sectionId
                val count = CountStore.getCount(item.sectionId)
                // totalSize is the layout's size times the section's stored count: layout size 3
                // and count 4 give totalSize 12 and layoutSize 3.
                val totalSize = SectionLayouts.getSectionSize(item.casinoPageSectionLayoutType) * count
                val layoutSize = SectionLayouts.getSectionSize(item.casinoPageSectionLayoutType)
                CasinoPageIdSection()
                    .apply {
                        this.sectionId = sectionId
                        this.totalSize = totalSize
                        this.layoutSize = layoutSize
                    }
            }.toMutableList()
        val first = casinoPageIdSections.getOrNull(0)
        // With no sections, first is null and its null id compares unequal, so the store is still
        // reset to an empty list for this page.
        if (first?.sectionId != -999999999) {
            // clear() empties the previous list object itself, so any holder of that object sees
            // it empty before the new copy is assigned.
            CasinoPageIdStore.sections.clear()
            CasinoPageIdStore.pageId = pageId
            CasinoPageIdStore.sections = casinoPageIdSections.toMutableList()
        }
    }

    // Remembered across recompositions, but overwritten with the freshly derived ids on every
    // composition below.
    val providerIdsState = remember { mutableStateOf(emptyList<Int>()) }
    val gamesState = observeState(homeViewModel.balanceLiveData)
    val games = ArrayList<CasinoGameUI>()
    // Games count only in a SuccessState; a success with null data adds nothing.
    if (gamesState.value?.state is SuccessState<*>) {
        val data = (gamesState.value?.state as SuccessState<List<CasinoGameUI>>).data
        games.addAll(data ?: emptyList())
    }

    // Any state other than success, including null, yields no provider ids.
    val providerIds =
        if (providersState.value?.state is SuccessState<*>) {
            val data = (providersState.value?.state as SuccessState<List<CasinoProviderUI>>).data
            data?.map { it.providerId } ?: emptyList()
        } else {
            emptyList()
        }
    providerIdsState.value = providerIds

    val currentProviderIds = providerIdsState.value
    // Keyed by the id list, so the effect restarts whenever the derived ids change by equality.
    LaunchedEffect(currentProviderIds, block = LoadProvidersRoutineLauncher(homeViewModel, pageId, providerIdsState))
    LaunchedEffect({ pageId }, block = LoadPageIdContinuation(pageId, casinoSectionsViewModel, items, null) as suspend CoroutineScope.() -> Unit)

    // Both lists must be non-empty; provider ids without any games yet fall through to the normal
    // sections view.
    if (providerIdsState.value.isNotEmpty() && games.isNotEmpty()) {
        Text(
            text = StringResolver.getString(R.string.casino_filtered_games, activity).uppercase(),
            modifier = Modifier.padding(start = 12.dp, top = 35.dp),
            style = MeridianTextStyles.sectionTitle,
        )
        Divider(
            modifier = Modifier.padding(top = 7.dp, bottom = 15.dp),
            color = LocalColors.current.divider,
            thickness = 1.dp,
        )
        CasinoGameList(
            games.toCasinoGameItems(),
            remember(loadCallback) { SearchResultHandler(loadCallback, 0) },
        )
        // A missing or null entry counts as false, which hides both the indicator and the button.
        val checked = ValueStore.values[88888888] as Boolean?
        if (checked ?: false) {
            CasinoLoadingIndicatorView(Modifier.size(40.dp))
            LoadMoreButton(
                Modifier,
                remember(homeViewModel, pageId) { LoadProvidersAction(homeViewModel, pageId, providerIdsState) },
            )
        }
    } else {
        // The last DYNAMIC_BIG section wins, and -1 remains when there is none: ids 5 and 9, both
        // DYNAMIC_BIG, give 9.
        var sectionIdToImageLoader = -1
        sections.forEach { casinoSectionsUI ->
            if (casinoSectionsUI.casinoPageSectionLayoutType == "DYNAMIC_BIG") {
                sectionIdToImageLoader = casinoSectionsUI.sectionId
            }
        }
        // The signed-in player's games above the page's sections: recently played (the stored games
        // the recently played fetch marks, loadItems) and favourites (favouriteGames).
        LaunchedEffect(homeViewModel) { homeViewModel.favouritesRequest.value = GetFavouritesCasinoGamesValue(50) }
        val favourites = observeState(homeViewModel.favouriteGames)
        // Lists that are empty are filtered out with their titles, and recently played always
        // comes before favourites.
        listOf(
            StringResolver.resolve("label_recently_played") to homeViewModel.racingState.value,
            StringResolver.resolve("label_favourites") to storedGamesOf(favourites.value),
        ).filter { it.second.isNotEmpty() }.forEach { (title, playerGames) ->
            Text(text = title, modifier = Modifier.padding(start = 12.dp, top = 20.dp), style = MeridianTextStyles.sectionTitle)
            // distinctBy keeps the first game for each id and drops later repeats.
            CasinoGameList(playerGames.distinctBy { it.id }.toCasinoGameItems(), remember(loadCallback) { SearchResultHandler(loadCallback, 0) })
        }
        // Sections are drawn only when the first one carries this pageId, so a list belonging to
        // another page is not shown.
        if (sections.isNotEmpty() && sections[0].pageId == pageId) {
            sections.forEachIndexed { index, item ->
                val sectionViewModel = viewModel<HomeViewModel>(key = item.sectionId.toString())
                val casinoSectionListData =
                    CasinoSectionItem(
                        sections[index].sectionId,
                        sections[index].sectionName,
                        sections[index].casinoPageSectionLayoutType,
                        sections[index].pageId,
                        sections[index].casinoPageSectionType,
                    )
                val onSectionViewed =
                    remember(casinoSectionsViewModel) { SectionsViewModelAction(casinoSectionsViewModel, 14) }
                CasinoSectionsScreen.Content(
                    section = casinoSectionListData,
                    sectionIndex = index,
                    pageId = pageId,
                    initAction = init,
                    selectedSectionId = sectionIdToImageLoader,
                    casinoGamesViewModel = sectionViewModel,
                    casinoSectionsViewModel = casinoSectionsViewModel,
                    destroyCasinoSectionsViewModel = onSectionViewed,
                    activity = activity,
                )
            }
        }
    }
}

/** The stored games of a loaded list state (a StateHandler or a bare state); none while it loads or failed. */
fun storedGamesOf(value: Any?): List<CasinoGameUI> =
    (((value as? app.outcome.StateHandler<*>)?.state ?: value) as? SuccessState<*>)?.data.let { it as? List<*> }.orEmpty()
        .filterIsInstance<be.evvaria.meridianbet.core.room.model.CasinoGameModel>().toCasinoGameUIs()
