/*
 * Applies a value to an AppDialogFragment, with kind choosing the action: 0 opens a clicked
 * ticket, 1 shows a list, 2 passes on an error, and 3 and above pass on a date. Every branch
 * returns Unit.
 */
package app.dialog2

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.errors2.PaymentError
import app.delay.MainNavigator
import app.ticket.EvtaVioAdapter
import app.ticket.TicketClickedAction
import app.ticket.TicketsEvent
import app.ui.dialogs.OnDateFromSelectedEvent
import app.ui.dialogs.OnToDateSelectedEvent
import java.util.Date

class OwnerEventHandler(val fragment: AppDialogFragment, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // A value of the wrong type throws ClassCastException; events other than
            // TicketClickedAction are ignored.
            val event = value as TicketsEvent
            val f = fragment
            if (event is TicketClickedAction) {
                MainNavigator.openTicket(f.hostActivity(), event.ticket, extras = null)
                // After the ticket opens, the adapter's selection is reset to null and an empty
                // id, then notifyDataSetChanged redraws every row so none shows as selected.
                val adapter = (f.binding!!.listView as RecyclerView).adapter
                (adapter as? EvtaVioAdapter)?.selectedItem = null
                ((f.binding!!.listView as RecyclerView).adapter as? EvtaVioAdapter)?.selectedId = ""
                (f.binding!!.listView as RecyclerView).adapter is EvtaVioAdapter
                ((f.binding!!.listView as RecyclerView).adapter as? EvtaVioAdapter)?.notifyDataSetChanged()
            }
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val list = value as List<Nothing>?
            val f = fragment
            (f.binding!!.submitButton as Button).isEnabled = true
            val adapter = (f.binding!!.listView as RecyclerView).adapter
            (adapter as EvtaVioAdapter).submitList(list)
            Unit
        }
        2 -> {
            val error = value as PaymentError
            val f = fragment
            (f.binding!!.submitButton as Button).isEnabled = true
            f.handleError(error)
            Unit
        }
        3 -> {
            val date = value as Date
            fragment.handleEvent(OnDateFromSelectedEvent(date))
            Unit
        }
        else -> {
            // Any kind other than 0 to 3 falls through to here and is treated as the "to" date.
            val date = value as Date
            fragment.handleEvent(OnToDateSelectedEvent(date))
            Unit
        }
    }
}
