/*
 * Wraps a casino game id and provider in a value and asks gamesUseCase to toggle that game's
 * favourite state.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue

suspend fun HomeViewModel.addCasinoFavouriteFetch(id: Int, provider: Int) {
    val addCasinoGameToFavouritesValue = AddCasinoGameToFavouritesValue(
        id,
        provider
    )
    gamesUseCase.toggleFavourite(addCasinoGameToFavouritesValue)
}
