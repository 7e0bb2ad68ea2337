/*
 * Ticket item event that carries the id of one ticket item.
 */
package app.ticket

data class SetBunkerEvent(val ticketItemId: String): TicketItemEvent() {
    override fun toString(): String = "OnSetBunker(ticketItemId=$ticketItemId)"
}
