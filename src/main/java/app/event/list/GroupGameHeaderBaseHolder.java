/*
 * Abstract base for group game header rows: it keeps the view binding, uses its root as the item
 * view, and leaves drawing a GroupGameHeaderModelUI to subclasses.
 */
package app.event.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;

public abstract class GroupGameHeaderBaseHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public GroupGameHeaderBaseHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public abstract void bind(GroupGameHeaderModelUI model);
}
