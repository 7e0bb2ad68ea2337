/*
 * Holds a batch of game rows and a flag for whether more remain beyond it.
 */
package be.evvaria.meridianbet.core.room.model

class CasinoGamesModel(
    val games: List<CasinoGameModel> = listOf(),
    val hasMore: Boolean = false,
)
