/*
 * Selection id plus an optional recommendationType, null when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectionValue(val selectionId: String, val recommendationType: String? = null)
