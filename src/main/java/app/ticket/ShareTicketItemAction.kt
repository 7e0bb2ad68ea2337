/*
 * An event asking for this ticket row to be shared.
 */
package app.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

data class ShareTicketItemAction(val item: TicketUI) : TicketsEvent() {
    override fun toString(): String = "ShareTicket(item=$item)"
}
