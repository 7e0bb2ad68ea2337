/*
 * Ticket event pairing a ticket id with a minimal cash-out amount.
 */
package app.ticket

data class AddAutoCashValue(
    val ticketId: String,
    val minimalCashOut: Double
) : TicketEvent()
