/*
 * Loads one page of casino games for a section, saves them in the repository and records whether
 * more remain. That status lives in the shared cache under a sectionId_pageId key. Once a reply
 * says nothing is left, later calls for that pair return at once. Each request is rebuilt with the
 * page's currently selected provider ids.
 */
package app.casino.usecase

import android.util.Log
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.sections.SharedCache
import com.bumptech.glide.f_2
import app.cache.flow.CasinoRepository

class FetchCasinoGamesUseCase(val casinoRepository: CasinoRepository) : f_2() {

    suspend fun fetchCasinoGames(value: FetchCasinoGamesBySectionAndPageValue): ResultState<Boolean> {
        val currentSectionStatus =
            SharedCache.cache["${value.sectionId}_${value.pageId}"]

        // A section that reported no more games is not fetched again
        if (currentSectionStatus == false) {
            return SuccessState(false)
        }

        // Only the first page (offset 0) clears the section's stored providers before the selected
        // ones are read.
        if (value.offset == 0) {
            casinoRepository.clearProvidersForPage(value.sectionId)
        }
        val providers = casinoRepository.getCasinoProviders(value.pageId)
            .filter { it.isSelected }
        val postBody = FetchCasinoGamesBySectionAndPageValue(
            value.sectionId,
            value.pageId,
            value.offset,
            value.size,
            providers.map { it.providerId }
        )

        val state = casinoRepository.dataSource.fetchGamesBySectionAndPage(postBody)
        Log.e("FETCHING SECTION", "VALUE: ${value.sectionId} STATE: ${state is SuccessState<*>}")
        when (state) {
            is SuccessState -> {
                val games = state.data
                // A missing body counts as no more games. For example, storing false under "5_2"
                // makes later calls for section 5, page 2 return without a request.
                SharedCache.cache["${value.sectionId}_${value.pageId}"] = games?.hasMore ?: false
                val sectionGames = games?.games ?: emptyList()
                sectionGames.forEach { it.sectionId = value.sectionId }
                Log.e("FETCHING SECTION", "VALUE: ${value.sectionId} GAMES: ${sectionGames.size}")
                casinoRepository.saveCasinoGames(sectionGames)
                return SuccessState(games?.hasMore ?: false)
            }

            is ErrorState -> {
                return ErrorState(state.error)
            }
        }
    }
}
