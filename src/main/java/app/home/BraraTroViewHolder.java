package app.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;

/**
 * Holder whose item view is the binding root; subclasses fill it from a BraraTroUI.
 */
public abstract class BraraTroViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BraraTroViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(BraraTroUI ui);
}
