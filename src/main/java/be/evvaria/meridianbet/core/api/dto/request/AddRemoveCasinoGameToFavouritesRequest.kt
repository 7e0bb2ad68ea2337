/*
 * Pairs a casino game id with its provider id in one request.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AddRemoveCasinoGameToFavouritesRequest(
    val casinoGameId: Int,
    val casinoProviderId: Int
)
