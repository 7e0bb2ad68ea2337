/*
 * Ticket event that carries only a ticket id, without an amount.
 */
package app.ticket

data class DeleteAutoCashValue(
    val ticketId: String
) : TicketEvent()
