/*
 * Holder for a whole-ticket row that shows its active indicator only when its ticket is the one
 * the adapter marks as expanded.
 */
package app.ticket

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TicketItemBinding
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.core.modelui.TicketUI

class TicketViewHolder(
    val parent: TicketAdapter,
    val binding: TicketItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTicket(ui: TicketUI) {
        binding.activeIndicator.setVisible(ui.ticketId == parent.expandedTicketId)
    }
}
