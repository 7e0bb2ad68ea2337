/*
 * A TicketEvent asking for the ticket with this id to be repeated.
 */
package app.ticket

data class RepeatTicketAction(val ticketId: String) : TicketEvent() {
    override fun toString(): String = "RepeatTicket(ticketId=$ticketId)"
}
