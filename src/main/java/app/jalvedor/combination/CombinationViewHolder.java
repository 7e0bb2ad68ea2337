/*
 * Base holder for combination rows: keeps the view binding, uses its root as the item view, and
 * makes subclasses draw a JalveDorCombinationsUI at a given position.
 */
package app.jalvedor.combination;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI;

public abstract class CombinationViewHolder
    extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public CombinationViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(JalveDorCombinationsUI ui, int position);
}
