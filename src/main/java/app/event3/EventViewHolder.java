/*
 * Abstract base for event-list RecyclerView view holders; it only hands the row view to
 * RecyclerView.
 */
package app.event3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EventViewHolder extends RecyclerView.ViewHolder {
    public EventViewHolder(View view) {
        super(view);
    }
}
