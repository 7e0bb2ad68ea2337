/*
 * Turns a tap on a ticket row into one event sent through holder.onEvent. The event is chosen by
 * actionType, which is fixed when the listener is built.
 */
package app.ticket

import android.view.View
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

/**
 * Action 0 opens the event, 1 toggles the banker, any other value removes the item.
 */
class TicketItemClickListener2(
    val holder: TicketSelectionViewHolder,
    val item: TicketItemUI,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Builds the same listener from arguments given with the item first.
     */
    constructor(
        item: TicketItemUI,
        holder: TicketSelectionViewHolder,
        actionType: Int
    ) : this(holder, item, actionType)

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // Every branch casts item to TicketItemSelectionUI, so an item of any other type
                // throws ClassCastException when tapped.
                item as TicketItemSelectionUI
                // The event opens only for items with status "ACTIVE".
                if (item.status == "ACTIVE")
                    holder.onEvent.invoke(OnOpenEvent(item.eventId))
            }

            1 -> {
                item as TicketItemSelectionUI
                // Dummy items never send a banker toggle.
                if (!item.dummy)
                    holder.onEvent.invoke(SetBunkerEvent(item.itemId))
            }

            2 -> {
                holder.onEvent.invoke(RemoveTicketItemEvent((item as TicketItemSelectionUI).itemId))
            }

            else -> {
                holder.onEvent.invoke(RemoveTicketItemEvent((item as TicketItemSelectionUI).itemId))
            }
        }
    }
}
