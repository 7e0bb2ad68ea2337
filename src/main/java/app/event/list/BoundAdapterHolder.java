/*
 * Row holder that keeps the PlayerMarketAdapter it belongs to and the TextPairBinding whose root
 * view becomes the RecyclerView item view.
 */
package app.event.list;

import app.ui.binding.TextPairBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BoundAdapterHolder extends RecyclerView.ViewHolder {
   public final PlayerMarketAdapter adapter;
   public final TextPairBinding binding;

   public BoundAdapterHolder(PlayerMarketAdapter adapter, TextPairBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
