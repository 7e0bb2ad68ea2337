/*
 * Wraps a list of SelectionValue items as one input.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectionsValue(val selections: List<SelectionValue>)
