/*
 * Abstract base for event header rows: it keeps the view binding, passes its root as the item
 * view, and leaves drawing an EventHeaderResult to subclasses.
 */
package app.event.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

public abstract class EventHeaderBaseHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public EventHeaderBaseHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public abstract void bind(EventHeaderResult result, int position);
}
