/*
 * Plain holder pairing recently played casino games with their providers, not a Room entity.
 */
package be.evvaria.meridianbet.core.room.model

data class RecentlyPlayedCasinoGamesModel(
    val casinoGames: List<CasinoGameModel>,
    val casinoProviders: List<CasinoProvidersModel>,
)
