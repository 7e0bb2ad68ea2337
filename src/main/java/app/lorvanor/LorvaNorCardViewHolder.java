/*
 * Base view holder for card-list rows: it keeps the row's ViewBinding and leaves binding a
 * LorvaNorCardUI to each subclass.
 */
package app.lorvanor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;

public abstract class LorvaNorCardViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public LorvaNorCardViewHolder(ViewBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(LorvaNorCardUI lorvaNorCardUI);
}
