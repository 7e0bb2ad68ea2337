/*
 * Abstract base for match details rows. It keeps the binding, uses its root as the item view, and
 * binds each item with its previous and next neighbours.
 */
package app.event.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class MatchDetailsHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public MatchDetailsHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public abstract void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next);
}
