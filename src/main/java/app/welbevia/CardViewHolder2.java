/*
 * Base RecyclerView holder for card rows. It keeps the view binding, whose root becomes the item
 * view, and leaves bind(card) to subclasses.
 */
package app.welbevia;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;

public abstract class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public abstract void bind(WelbeViaCardUI card);

    public CardViewHolder2(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
