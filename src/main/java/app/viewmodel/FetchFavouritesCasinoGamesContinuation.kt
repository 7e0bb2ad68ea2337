/*
 * Asks historyRepository for favourite casino games; nothing is posted or returned.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue

internal suspend fun HomeViewModel.fetchFavouritesCasinoGames() {
        historyRepository.getFavouritesCasinoGames(FetchFavouritesCasinoGamesValue(8888))
}
