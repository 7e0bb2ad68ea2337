/*
 * Carries a selection id and an optional recommendation type that defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.request

class AddSelectionRequest(val selectionId: String, val recommendationType: String? = null)
