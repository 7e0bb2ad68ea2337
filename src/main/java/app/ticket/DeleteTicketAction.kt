/*
 * An event asking for the ticket with this id to be deleted.
 */
package app.ticket

data class DeleteTicketAction(val ticketId: String) : TicketsEvent() {
    override fun toString(): String = "DeleteTicket(ticketId=$ticketId)"
}
