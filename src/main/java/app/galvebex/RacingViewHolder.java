/*
 * Base for race-list row holders: passes the item view to RecyclerView.ViewHolder and makes each
 * subclass fill its views from a GalveBexModelUI in bind.
 */
package app.galvebex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.GalveBexModelUI;

public abstract class RacingViewHolder
    extends RecyclerView.ViewHolder {
    public RacingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(GalveBexModelUI ui);
}
