/*
 * One casino page section with its type, layout, game count and display order; games is null when
 * omitted.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Section(
    val sectionId: Int?,
    val sectionName: String?,
    val casinoPageSectionType: String?,
    val casinoPageSectionLayoutType: String?,
    val numberOfGames: Int?,
    val displayOrder: Int?,
    val games: List<CasinoGamesPayload>? = null
)
