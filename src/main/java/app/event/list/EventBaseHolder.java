/*
 * Abstract base for event list rows: it stores the view binding, uses its root as the item view,
 * and leaves drawing an EventUI to subclasses.
 */
package app.event.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventBaseHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public EventBaseHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public abstract void bind(EventUI event, int position);
}
