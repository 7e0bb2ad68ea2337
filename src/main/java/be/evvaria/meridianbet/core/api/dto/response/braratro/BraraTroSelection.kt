/*
 * Carries one selection's ids, names and optional over/under and handicap line, with every field
 * defaulting to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

data class BraraTroSelection(
    val selectionId: String? = null,
    val selectionName: String? = null,
    val marketName: String? = null,
    val overUnder: Double? = null,
    val handicap: Double? = null,
)
