/*
 * Holds one selection as nullable ids, bet-radar keys, names and line values, and formats its
 * handicap or over/under line.
 */
package be.evvaria.meridianbet.core.api.dto.request.pelladex

import formatting.format

data class PellaDexRequest(
    val id: String = "",
    val selectionId: Long? = null,
    val eventId: Long? = null,
    val marketId: Long? = null,
    val gameTemplateId: Long? = null,
    val betRadarMarketId: Long? = null,
    val betRadarSpecifier: String? = null,
    val betRadarOutcomeId: String? = null,
    val gameName: String? = null,
    val selectionName: String? = null,
    val ou: Double? = null,
    val handicap: Double? = null
) {
    /**
     * Prefers handicap over ou and always puts a space first, so with both null the result is a
     * single space.
     */
    fun getHandicapValue(): String {
        return " " + (handicap?.format() ?: ou?.format() ?: "")
    }
}
