/*
 * A TicketEvent asking for a turbo payout of this ticket.
 */
package app.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

data class TurboPayoutAction(val ticket: TicketUI) : TicketEvent() {
    override fun toString(): String = "TurboPayoutTicket(ticket=$ticket)"
}
