/*
 * Searches casino games by query and posts the result to paymentsLiveData.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import kotlinx.coroutines.delay
import app.util.postTo

class SearchCasinoGamesCoroutine(
    private val viewModel: HomeViewModel,
    private val query: String,
) {
    suspend fun run() {
        // Debounce before the search request
        delay(500L)
        viewModel.paymentsRepository.searchCasinoGames(
            FetchedSearchedCasinoGamesValue(0, 100, query)
        ).postTo(viewModel.paymentsLiveData)
    }
}
