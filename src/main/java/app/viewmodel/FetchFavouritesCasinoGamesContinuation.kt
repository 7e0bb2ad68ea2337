package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue

private suspend fun HomeViewModel.fetchFavouritesCasinoGames() {
        // The same fixed argument is sent on every call, and the result is dropped.
        historyRepository.getFavouritesCasinoGames(FetchFavouritesCasinoGamesValue(8888))
}
