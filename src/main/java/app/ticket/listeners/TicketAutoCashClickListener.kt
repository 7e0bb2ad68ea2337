/*
 * Routes clicks on an auto cash-out widget to a behaviour chosen by the integer action given at
 * construction: submit, delete the auto cash value, toggle expansion, or hand the view to the
 * keyboard callback. All state read or changed lives on the shared widget.
 */
package app.ticket.listeners

import android.view.View
import analytics.BottomPaddingViewHolder
import app.ticket.DeleteAutoCashValue
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget

class TicketAutoCashClickListener(
    private val widget: TicketAutoCashWidget,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val ticket = widget.ticket
        when (action) {
            ACTION_SUBMIT -> {
                widget.submitCashOut()

            }

            ACTION_REMOVE -> {
                widget.setLoading(true)
                // A missing ticket sends an empty id with the delete request.
                widget.cashOutListener?.invoke(DeleteAutoCashValue(ticket?.ticketId ?: ""))
                if (widget.cashOutFlag) {
                    widget.reset()
                }
            }

            ACTION_MINIMIZE -> {
                widget.expanded = !widget.expanded
                widget.collapse()

            }

            ACTION_CLOSE -> {
                // Read before the toggle: when the widget was collapsed, it now expands and its
                // ticket id is stored; otherwise the stored id is cleared.
                val storeTicket = !widget.expanded
                widget.expanded = !widget.expanded
                if (widget.cashOutFlag) {
                    BottomPaddingViewHolder.selectedTicketId = if (storeTicket) (ticket?.ticketId ?: "") else ""
                }
                widget.collapse()
            }

            // Any other action is the text field click.
            else -> {
                widget.initKeyboardListener?.invoke(view!!)
            }
        }
    }

    private companion object {
        const val ACTION_MINIMIZE = 0
        const val ACTION_CLOSE = 1
        const val ACTION_SUBMIT = 2
        const val ACTION_REMOVE = 3
    }
}
