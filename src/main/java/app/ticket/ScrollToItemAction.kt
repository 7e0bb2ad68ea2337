/*
 * An event asking for the list to scroll to this ticket's row.
 */
package app.ticket

data class ScrollToItemAction(val ticketId: String, val itemPosition: Int) : TicketsEvent() {
    override fun toString(): String = "ScrollToItem(ticketId=$ticketId, itemPosition=$itemPosition)"
}
