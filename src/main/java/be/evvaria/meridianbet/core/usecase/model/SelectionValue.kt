/*
 * Identifies one selection by its string id, with an optional recommendation type that defaults to
 * null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SelectionValue(
    val selectionId: String,
    val recommendationType: String? = null,
)
