/*
 * An event asking for the expanded ticket with this id to be collapsed.
 */
package app.ticket

data class TicketCollapseAction(val ticketId: String) : TicketsEvent() {
    override fun toString(): String = "OnTicketCollapse(ticketId=$ticketId)"
}
