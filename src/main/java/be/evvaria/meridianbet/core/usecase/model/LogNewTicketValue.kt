/*
 * Holds the id of one ticket as a single String.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LogNewTicketValue(
        val ticketId: String
)
