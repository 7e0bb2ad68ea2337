package app.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ticket.TicketAdapter
import app.ticket.TicketClickedAction
import app.ticket.TicketCollapseAction
import be.evvaria.meridianbet.core.modelui.TicketUI

/**
 * Click on a ticket row of the tickets list. Kind 1 (the row itself): an expanded ticket collapses,
 * any other ticket asks the list to load and expand it.
 */
class MessageClickListener(
    private val adapter: TicketAdapter,
    private val binding: Any?,
    private val holder: RecyclerView.ViewHolder,
    private val ticket: TicketUI,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                if (adapter.expandedTicket?.ticketId == ticket.ticketId) {
                    adapter.listener.invoke(TicketCollapseAction(ticket.ticketId))
                } else {
                    adapter.listener.invoke(
                        TicketClickedAction(holder.bindingAdapterPosition, ticket.ticketId, ticket.isScanned, ticket.isTemporary)
                    )
                }
            }
        }
    }
}
