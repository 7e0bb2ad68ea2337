/*
 * Base holder for event rows: the binding root becomes the item view, and each subclass fills it
 * from an EventUI in bind.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public EventViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(EventUI oddUI);
}
