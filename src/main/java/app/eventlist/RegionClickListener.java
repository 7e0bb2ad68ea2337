/*
 * Sends a RegionClicked for action 0 and a RegionSelected for any other action through the
 * holder's event callback, each carrying the region id.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import sports.RegionClicked;
import sports.RegionSelected;

public final class RegionClickListener implements View.OnClickListener {
    public final int action;
    public final RegionItemViewHolder holder;
    public final EventUI region;

    public RegionClickListener(RegionItemViewHolder holder, EventUI region, int action) {
        this.action = action;
        this.holder = holder;
        this.region = region;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The id is held as a string and parsed to long at click time, so a non-numeric id
                // throws NumberFormatException.
                holder.getEvent().invoke(new RegionClicked(Long.parseLong(((RegionItemUI) region).getId())));
                return;
            }
            default: {
                holder.getEvent().invoke(new RegionSelected(Long.parseLong(((RegionItemUI) region).getId())));
                return;
            }
        }
    }
}
