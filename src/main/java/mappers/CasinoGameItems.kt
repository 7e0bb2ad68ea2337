package mappers

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casino.mapper.toCasinoGame
import casino.model.CasinoGame

/** The lobby's games of the data layer's games. */
fun List<CasinoGameUI>.toCasinoGameItems(): List<CasinoGame> = map { it.toCasinoGame() }

/**
 * The lobby's games of a section's items: data-layer games are mapped, lobby games kept, and an
 * Int (a loading cell's key) becomes a placeholder game with that id.
 */
fun List<*>.toLobbyGames(): ArrayList<CasinoGame> = mapNotNullTo(ArrayList()) {
    when (it) {
        is CasinoGame -> it
        is CasinoGameUI -> it.toCasinoGame()
        is Int -> CasinoGame(id = it, key = "placeholder_$it")
        else -> null
    }
}
