/*
 * Ticket item event that carries the id of one ticket item.
 */
package app.ticket

data class RemoveTicketItemEvent(val ticketItemId: String): TicketItemEvent() {
    override fun toString(): String = "RemoveTicketItem(ticketItemId=$ticketItemId)"
}
