/*
 * Wraps one non-null string id, with data class equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ExpandTicketModel(
    val id: String
)
