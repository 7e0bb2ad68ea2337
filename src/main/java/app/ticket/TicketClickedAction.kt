/*
 * A tap on a ticket row, carrying its adapter position, id, and scanned and temporary flags.
 */
package app.ticket

data class TicketClickedAction(
    val position: Int,
    val ticketId: String,
    val isScanned: Boolean,
    val isTemporary: Boolean,
) : TicketsEvent() {

    // Hash and text list the fields as ticketId, isScanned, isTemporary, position
    override fun hashCode(): Int {
        // Unlike the constructor order, the hash starts from ticketId and folds in each later
        // field as 31 * result + field.
        var result = ticketId.hashCode()
        result = 31 * result + isScanned.hashCode()
        result = 31 * result + isTemporary.hashCode()
        return 31 * result + position.hashCode()
    }

    override fun toString(): String =
        "OnTicketClicked(ticketId=$ticketId, isScanned=$isScanned, isTemporary=$isTemporary, position=$position)"
}
