/*
 * Describes one betting market of an event, with its line values and offered selections.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class Market(
    val marketId: Int,
    val templateId: Int,
    val name: String,
    val state: String,
    val overUnder: Double,
    val handicap: Double,
    val selections: List<Selection>
)
