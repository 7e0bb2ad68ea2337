/*
 * Click handler bound to one ticket item: on each click it builds an event chosen by type and
 * hands it to the onEvent callback of the VirtualSelectionViewHolder it holds. Every branch casts
 * item to TicketVirtualItemSelectionUI, so an item of another TicketItemUI subtype throws
 * ClassCastException on click rather than at construction.
 */
package app.ticket;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI;
import app.mapper.KeyMappings;

public final class TicketItemClickListener implements View.OnClickListener {
    // Selects which event this listener sends on click
    public final int type;
    /**
     * Source of the onEvent callback that receives every event this listener builds.
     */
    public final VirtualSelectionViewHolder adapter;
    /**
     * Read only at click time, so it must still be the row's item when the click arrives.
     */
    public final TicketItemUI item;

    public TicketItemClickListener(VirtualSelectionViewHolder adapter, TicketItemUI item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Types 1 and 2 remove the item. Any type outside 0 to 2 sets it as banker.
        switch (type) {
            case 0:
                {
                    // Maps the item's submodule to a menu id through KeyMappings and sends it
                    // wrapped in OpenMenuItem.
                    adapter.onEvent.invoke(new OpenMenuItem(KeyMappings.INSTANCE.getMenuId(((TicketVirtualItemSelectionUI) item).getSubmodule())));
                    return;
                }
            case 1:
                {
                    adapter.onEvent.invoke(new RemoveTicketItemEvent(((TicketVirtualItemSelectionUI) item).getItemId()));
                    return;
                }
            case 2:
                {
                    adapter.onEvent.invoke(new RemoveTicketItemEvent(((TicketVirtualItemSelectionUI) item).getItemId()));
                    return;
                }
            default:
                {
                    // Sends SetBunkerEvent with the item's id; for example type 3 or -1 both end
                    // here.
                    adapter.onEvent.invoke(new SetBunkerEvent(((TicketVirtualItemSelectionUI) item).getItemId()));
                    return;
                }
        }
    }
}
