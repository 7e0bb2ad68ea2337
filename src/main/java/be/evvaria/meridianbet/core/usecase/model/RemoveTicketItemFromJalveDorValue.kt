/*
 * Carries one required string ticketItemId in a data class with one read-only property.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveTicketItemFromJalveDorValue(
    val ticketItemId: String
)
