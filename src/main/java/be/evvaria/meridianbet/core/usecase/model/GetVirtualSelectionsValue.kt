/*
 * Pairs a racing type string with a selection type string as use-case input.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetVirtualSelectionsValue(
        val racingType: String,
        val selectionType: String
)
