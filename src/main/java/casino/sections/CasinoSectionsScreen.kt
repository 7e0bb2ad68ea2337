/*
 * Renders one casino section in Compose by deriving the section's provider filter, loading flag
 * and login status from the view models, then using them as keys for effects that set up, load and
 * refresh its pages. Games come from casinoGamesViewModel.getItems(pageId), and the section counts
 * as loading while its id is in forecastState. A disposable effect hands cleanup to ActionLambda
 * when the section leaves composition. The header and the background depend on whether the section
 * kind is RECOMMENDER_UNSEEN.
 */
package casino.sections

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import app.config3.EmptyIds
import casino.sections.SectionDisposeEffect as ActionLambda
import casino.model.CasinoSectionItem
import app.casino.ui.CasinoInitLambda
import app.config.StringResolver
import app.image.Strings
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.sections.ValueStore
import app.ticket.listeners.DispatchLambda
import app.viewmodel.CasinoFavouritesViewModel
import app.viewmodel.CasinoSectionsViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI

object CasinoSectionsScreen {
    @Composable
    fun Content(
        section: CasinoSectionItem,
        pageId: Int,
        sectionIndex: Int,
        initAction: CasinoInitLambda,
        selectedSectionId: Int,
        casinoGamesViewModel: HomeViewModel,
        casinoSectionsViewModel: CasinoSectionsViewModel,
        destroyCasinoSectionsViewModel: () -> Unit,
        favouritesViewModel: CasinoFavouritesViewModel = hiltViewModel(),
        myAccountViewModel: MainViewModel = hiltViewModel(),
        activity: CasinoActivity,
    ) {
        // When set and the section is not loading, the header is shown only if there are games
        val showHeaderOnlyWithGames = remember { mutableStateOf(false) }
        // Observed so that a change in account state recomposes the section and updates
        // isLoggedIn, which keys the refresh effect below.
        val myAccountState = Strings.observeState(myAccountViewModel.myAccountState)
        Log.d("PROVIDERS", favouritesViewModel.toString())
        val providerIds = remember { mutableStateOf(emptyList<Int>()) }
        // Provider state is read from favouritesViewModel.sportsLive, and only a StateHandler
        // wrapping a SuccessState yields provider ids.
        val providersState = Strings.observeState(favouritesViewModel.sportsLive)
        val casinoGames = casinoGamesViewModel.getItems(pageId)
        // Recomputed on every recomposition: any other state, or a success with null data, gives
        // an empty list, while a success holding providers 7 and 9 gives [7, 9].
        providerIds.value = if ((providersState.value as? StateHandler<*>)?.state is SuccessState<*>) {
            ((providersState.value as StateHandler<*>).state as SuccessState<out List<CasinoProviderUI>>).data
                ?.map { it.providerId }
                ?: emptyList()
        } else {
            emptyList()
        }
        // This value is a collection of section ids, and this section is loading only while its
        // own id is in it.
        val loadingSectionIds = casinoGamesViewModel.forecastState.value
        val sectionId = section.id
        val isLoading = loadingSectionIds.contains(sectionId)
        Log.d("LOADING", "SECTION LOADING $sectionId - $isLoading")
        // Runs again only when sectionIndex changes, and it is given the showHeaderOnlyWithGames
        // state along with both view models.
        LaunchedEffect(
            sectionIndex,
            block = SetPageContinuation(
                favouritesViewModel,
                sectionIndex,
                casinoGamesViewModel,
                showHeaderOnlyWithGames,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        // Reload when the provider filter changes; without providers the section id is the key
        val providersKey = if (providerIds.value.isEmpty()) {
            sectionId.toString()
        } else {
            // For example, providers [7, 9] give the key "[7, 9]", while section 12 with no
            // providers gives "12".
            providerIds.value.toString()
        }
        // Only a success state with non-null data counts as logged in, so loading or error states
        // are treated as logged out.
        val isLoggedIn = if (myAccountState.value is SuccessState<*>) {
            (myAccountState.value as SuccessState<*>).data != null
        } else {
            false
        }
        // Restarts whenever providersKey changes, so picking a different provider set starts a new
        // page load for this section.
        LaunchedEffect(
            providersKey,
            block = LoadPageContinuation(
                pageId,
                sectionIndex,
                casinoGamesViewModel,
                section,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        // Keyed on Unit, so the effect is set up once per entry into composition and its dispose
        // part runs when the section leaves.
        DisposableEffect(
            Unit,
            effect = ActionLambda(
                destroyCasinoSectionsViewModel,
                casinoGamesViewModel,
                favouritesViewModel,
                3
            )
        )
        // Runs again when the section id changes or the user logs in or out, so pages are
        // refreshed for the new account state.
        LaunchedEffect(
            sectionId,
            isLoggedIn,
            block = RefreshPagesContinuation(
                section,
                casinoSectionsViewModel,
                casinoGamesViewModel,
                sectionIndex,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Both gradient stops sit at 0.5 and 1.0. Only the unseen recommender kind gets two
        // distinct colours, while other kinds pass Color.Transparent at both stops.
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(
                    if (section.kind == CasinoSectionsUI.RECOMMENDER_UNSEEN) {
                        // The recommender kind gets two distinct colours over the lower half.
                        androidx.compose.ui.graphics.Brush.verticalGradient(*
                            arrayOf(
                                0.5f to Color(android.graphics.Color.parseColor("#531540")),
                                1.0f to Color(android.graphics.Color.parseColor("#030A0E"))
                            )
                        )
                    } else {
                        androidx.compose.ui.graphics.Brush.verticalGradient(*
                            arrayOf(
                                0.5f to Color.Transparent,
                                1.0f to Color.Transparent
                            )
                        )
                    }
                )
        ) {
            // Recommender sections get a header with a localized subtitle. Otherwise, once loading
            // is done and the flag is set, the header appears only when games exist, and in every
            // other case it is always shown.
            if (section.kind == CasinoSectionsUI.RECOMMENDER_UNSEEN) {
                RecommendedSection(
                    section.title,
                    StringResolver.getString(R.string.recommended_games_subtitle, activity)
                )
            } else if (!isLoading && showHeaderOnlyWithGames.value) {
                if (casinoGames.isNotEmpty()) {
                    SectionHeader(section, section.title)
                }
            } else {
                SectionHeader(section, section.title)
            }
            // The games row is skipped only when there are no games and nothing is loading, so a
            // finished empty section shows at most its header.
            if (casinoGames.isNotEmpty() || isLoading) {
                // A missing or non-Boolean ValueStore entry for the section id counts as false,
                // and the selected flag is true only when selectedSectionId equals this section's
                // id.
                SectionGames(
                    section,
                    DispatchLambda(
                        18,
                        initAction,
                        section
                    ),
                    GameTapHandler(
                        section,
                        casinoGamesViewModel,
                        pageId,
                        sectionIndex
                    ),
                    if (isLoading) {
                        // While loading, placeholder items from EmptyIds take the place of the
                        // games.
                        EmptyIds.loadingItems
                    } else {
                        casinoGames
                    },
                    ValueStore.values[sectionId] as? Boolean ?: false,
                    selectedSectionId == sectionId,
                    section.kind == CasinoSectionsUI.RECOMMENDER_UNSEEN
                )
            }
        }
    }
}
