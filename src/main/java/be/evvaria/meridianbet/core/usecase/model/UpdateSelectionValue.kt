package be.evvaria.meridianbet.core.usecase.model

/**
 * Use-case input naming an event and selection; addSelection defaults to true.
 */
data class UpdateSelectionValue(val eventId: Long, val selectionId: String, val addSelection: Boolean = true)
