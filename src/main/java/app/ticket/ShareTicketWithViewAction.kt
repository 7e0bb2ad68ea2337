/*
 * A TicketEvent asking for this ticket to be shared, along with the view to share.
 */
package app.ticket

import android.view.View
import be.evvaria.meridianbet.core.modelui.TicketUI

data class ShareTicketWithViewAction(val ticket: TicketUI, val viewToShare: View) : TicketEvent() {
    override fun toString(): String = "ShareTicket(ticket=$ticket, viewToShare=$viewToShare)"
}
