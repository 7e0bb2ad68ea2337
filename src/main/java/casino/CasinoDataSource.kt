/*
 * Runs casino data jobs against a CasinoRepository and wraps each result in a ResultState, turning
 * remote errors into new ErrorStates. Provider game fetches add mapped games to the shared
 * ItemBuffer and record the has-more flag in SharedCache and ValueStore. Later calls therefore add
 * to the same list. fetchByKind picks its job from kind, which is fixed at construction: it syncs
 * promotion progress, collects feeling-lucky games, or resets the shared stores and local casino
 * state. The loading flags for sections and search are set through the repository.
 */
package casino

import app.base2.ComposeRoomUtils
import app.cache.flow.CasinoRepository
import app.sections.CountStore
import app.sections.ItemBuffer
import app.sections.SharedCache
import app.sections.ValueStore
import app.mapper.toCasinoGameUIs
import be.evvaria.meridianbet.core.api.dto.response.casino.Section
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.delay

class CasinoDataSource(
    val casinoRepository: CasinoRepository,
    val kind: Int,
) : ComposeRoomUtils() {

    suspend fun fetchCasinoGamesByProviders(value: FetchCasinoGamesByProvidersValue): ResultState<*> {
        val outcome = casinoRepository.remoteSource.fetchGamesByProviders(value)
        if (outcome is ErrorState) {
            return ErrorState(outcome.error)
        }
        // Both the model and its game list may be null; in that case no games are added, and
        // hasMore is stored as false.
        val model = (outcome as SuccessState<CasinoGamesModel>).data
        val games = model?.games
        val uiGames = if (games != null) games.toCasinoGameUIs() else emptyList()

        // Games fetched by provider are kept under a fixed section id.
        SharedCache.cache["88888888_0"] = model?.hasMore ?: false
        if (outcome is SuccessState<*>) {
            ValueStore.values[88888888] = model?.hasMore ?: false
        }
        // Each appended game is stamped with the same id that the has-more flags are stored under.
        uiGames.forEach { it.sectionId = 88888888 }
        // ItemBuffer is not cleared here, so the returned state holds this page plus every game
        // added before it, not just the new page.
        ItemBuffer.items.addAll(uiGames)
        return SuccessState(ItemBuffer.items)
    }

    /** The form the provider filter calls it by (FetchCasinoGamesByProvidersCoroutine, OwnerResumeContinuation). */
    suspend fun fetchGamesByProviders(value: FetchCasinoGamesByProvidersValue) = fetchCasinoGamesByProviders(value)

    /**
     * Marks all sections of the page as loading. With delayToReturnAllValues it waits 600 ms and
     * then calls setSectionsLoading again with an empty list.
     */
    suspend fun setAllSectionsToLoading(value: SetAllSectionToLoadingValue): ResultState<*> {
        val sections = casinoRepository.getCasinoSections(value.pageId)
        val sectionIds = sections.map { it.sectionId }
        casinoRepository.setSectionsLoading(sectionIds)
        if (value.delayToReturnAllValues) {
            delay(600)
            casinoRepository.setSectionsLoading(emptyList())
        }
        return SuccessState<Unit>()
    }

    suspend fun fetchByKind(): ResultState<*> {
        // Kind 0 syncs promotion progress and kind 2 fetches the feeling-lucky games. Any other
        // value resets the shared stores.
        when (kind) {
            0 -> {
                val outcome = casinoRepository.remoteSource.fetchPromotionProgress()
                if (outcome is ErrorState) {
                    return ErrorState(outcome.error)
                }
                // A successful response with no progress counts as success, and nothing is saved
                // or deleted.
                val progress = (outcome as SuccessState<CasinoPromotionProgressModel>).data
                    ?: return SuccessState<Unit>()

                casinoRepository.savePromotionProgress(progress)
                // The progress is re-read after saving. If the stored record's id differs from the
                // fetched one, that record is deleted. For example, with record 5 stored and 7
                // fetched, 7 is saved and 5 is removed.
                val current = casinoRepository.getCasinoPromotionProgress()
                if (current != null && current.playerPromotionId != progress.playerPromotionId) {
                    casinoRepository.localSource.deletePromotionProgress(current.playerPromotionId)
                }
                return SuccessState<Unit>()
            }

            2 -> {
                val outcome = casinoRepository.remoteSource.fetchSectionsByType("IM_FEELING_LUCKY")
                if (outcome is ErrorState) {
                    return ErrorState(outcome.error)
                }
                val items = mutableListOf<CasinoGameUI>()
                val sections = (outcome as SuccessState<List<Section>>).data
                if (sections != null) {
                    for (section in sections) {
                        // Sections with no games add nothing. A missing image list becomes empty,
                        // and a null provider or section id becomes 0.
                        section.games?.forEach { payload ->
                            items.add(
                                CasinoGameUI(
                                    id = payload.id,
                                    name = payload.name,
                                    slugUrl = payload.slugUrl,
                                    images = payload.images ?: emptyList(),
                                    favourite = payload.favourite,
                                    minBet = payload.minBet,
                                    maxBet = payload.maxBet,
                                    lines = payload.lines,
                                    casinoProviderName = payload.casinoProviderName,
                                    casinoProviderId = payload.casinoProviderId ?: 0,
                                    funMode = payload.funMode,
                                    displayOrder = payload.displayOrder,
                                    rtp = payload.rtp,
                                    sectionId = section.sectionId ?: 0,
                                    isIncludedInPromotion = payload.isIncludedInPromotion,
                                )
                            )
                        }
                    }
                }
                // Games from all sections come back in one flat list, in the order received; the
                // list is empty when the data is null.
                return SuccessState(items)
            }

            else -> {
                // New empty maps replace the count and value stores, which drops the provider
                // has-more flags set above.
                CountStore.counts = HashMap<Any?, Any?>()
                ValueStore.values = HashMap<Any?, Any?>()
                SharedCache.reset()
                app.repository.CasinoStateResetter(casinoRepository.localSource).reset()
                return SuccessState(Unit)
            }
        }
    }

    /**
     * Forwards the flag to the repository's search-loading state and always reports success.
     */
    suspend fun setLoading(loading: Boolean): ResultState<*> {
        casinoRepository.setSearchLoading(loading)
        return SuccessState(Unit)
    }
}
