/*
 * Base for event-list rows: each subclass fills its views from an EventUI in bind, which also
 * receives an int.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(EventUI eventUI, int i);

    public EventViewHolder(View view) {
        super(view);
    }
}
