package app.ui.jalvedor

import app.ticket.JalvedorEvent
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget

class TicketDetailsLambda(val widget: TicketDetailsWidget, val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        // Kinds 0 and 1 both dispatch through the widget, and any other kind goes to the listener,
        // skipped when null. Input that is not a JalvedorEvent throws.
        when (kind) {
            0 -> {
                val event = event as JalvedorEvent
                widget.dispatchEvent(event)
                return Unit
            }
            1 -> {
                val event = event as JalvedorEvent
                widget.dispatchEvent(event)
                return Unit
            }
            else -> {
                val event = event as JalvedorEvent
                widget.listener?.invoke(event)
                return Unit
            }
        }
    }
}
