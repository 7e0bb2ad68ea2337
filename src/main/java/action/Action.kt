package action

import android.view.View
import app.ticket.RepeatTicketAction
import app.ticket.TicketCollapseAction
import app.ticket.TurboPayoutAction
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView

/**
 * Click listener of the expanded ticket's buttons: kind 0 the cash-out button, 1 the repeat button,
 * 2 the close button.
 */
class Action(
    private val view: EvtaVioExpandedView,
    private val ticket: TicketUI,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> view.ticketListener?.invoke(TurboPayoutAction(ticket))
            1 -> view.ticketListener?.invoke(RepeatTicketAction(ticket.ticketId))
            else -> view.evtaVioListener?.invoke(TicketCollapseAction(ticket.ticketId))
        }
    }
}
