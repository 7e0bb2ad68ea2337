/*
 * Defines a RacingEvent subtype that carries a single selection id and is compared by value as a
 * data class.
 */
package app.galvebex

data class AddSelectionAction(val selectionId: String) : RacingEvent()
