/*
 * Immutable value holding a selected row and column together with the event id, animal name and
 * three column labels.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetGalveBexSelectionsValue(
    val selectedColumn: Int,
    val selectedRow: Int,
    val selectionType: String,
    val eventId: Long,
    val animalName: String,
    val firstColumn: String,
    val secondColumn: String,
    val thirdColumn: String
)
