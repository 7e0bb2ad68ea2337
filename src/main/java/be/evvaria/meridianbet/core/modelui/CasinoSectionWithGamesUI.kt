/*
 * Pairs one casino section with the games shown under it.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoSectionWithGamesUI(
    val section: CasinoSectionsUI,
    val games: List<CasinoGameUI>,
)
