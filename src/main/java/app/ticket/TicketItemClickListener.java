package app.ticket;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI;
import app.mapper.KeyMappings;

/**
 * One listener class for several click actions, chosen by type.
 */
public final class TicketItemClickListener implements View.OnClickListener {
    // Selects which event this listener sends on click
    public final int type;
    public final TicketItemAdapter adapter;
    public final TicketItemUI item;

    public TicketItemClickListener(TicketItemAdapter adapter, TicketItemUI item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Types 1 and 2 send the same OnItemClick. Any type outside 0 to 2 sends OnItemAction.
        switch (type) {
            case 0:
                {
                    // Every branch casts item to TicketVirtualItemSelectionUI. Any other
                    // TicketItemUI subtype throws ClassCastException on click.
                    adapter.onEvent.invoke(new OpenMenuItem(KeyMappings.toMenuItem(((TicketVirtualItemSelectionUI) item).getSubmodule())));
                    return;
                }
            case 1:
                {
                    adapter.onEvent.invoke(new OnItemClick(((TicketVirtualItemSelectionUI) item).getItemId()));
                    return;
                }
            case 2:
                {
                    adapter.onEvent.invoke(new OnItemClick(((TicketVirtualItemSelectionUI) item).getItemId()));
                    return;
                }
            default:
                {
                    adapter.onEvent.invoke(new OnItemAction(((TicketVirtualItemSelectionUI) item).getItemId()));
                    return;
                }
        }
    }
}
