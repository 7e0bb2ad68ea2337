/*
 * Forwards taps to the widget's listener, skipped when null. Kind 0 sends an InitKeyboardEvent
 * with the tapped view, and any other kind sends the shared empty event.
 */
package app.ui.jalvedor

import android.view.View
import app.ticket.EmptyEventV.INSTANCE as EmptyEventV
import app.ticket.InitKeyboardEvent
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget

class FastCodeClickListener(val widget: TicketFastCodeWidget, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                widget.listener?.invoke(InitKeyboardEvent(v!!, "FAST_CODE_WIDGET"))
            }
            else -> {
                widget.listener?.invoke(EmptyEventV)
            }
        }
    }
}
