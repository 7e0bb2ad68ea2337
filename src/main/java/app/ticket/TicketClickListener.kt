/*
 * Turns a click on a ticket row into one event sent through the holder's onEvent callback, picked
 * by type. Type 0 opens the selection's event, but only when its status is ACTIVE. Type 1 sends
 * SetBunkerEvent, and 2 or any other value sends RemoveTicketItemEvent with the item's id.
 */
package app.ticket

import android.view.View

import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

class TicketClickListener(val holder: SelectionTicketViewHolder, val item: TicketItemUI, val type: Int) :  View.OnClickListener {

    /**
     * Without a type, the listener uses 0, the open-event action.
     */
    constructor(item: TicketItemUI, holder: SelectionTicketViewHolder) : this(holder, item, 0)

    override fun onClick(view: View?) {
        // Every branch casts item to TicketItemSelectionUI, so any other item type throws
        // ClassCastException.
        when(type){
            0 -> {
                val selection = item as TicketItemSelectionUI
                if (selection.status == "ACTIVE") {
                    holder.onEvent.invoke(OnOpenEvent(selection.eventId))
                }
            }
            1 -> holder.onEvent.invoke(SetBunkerEvent((item as TicketItemSelectionUI).itemId))
            2 -> holder.onEvent.invoke(RemoveTicketItemEvent((item as TicketItemSelectionUI).itemId))
            else -> {
                holder.onEvent.invoke(RemoveTicketItemEvent((item as TicketItemSelectionUI).itemId))
            }
        }

    }
}
