/*
 * Abstract match details row holder that keeps its view binding and receives each item together
 * with its previous and next neighbours.
 */
package app.event.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class MatchDetailsAltBaseHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public MatchDetailsAltBaseHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public abstract void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next);
}
