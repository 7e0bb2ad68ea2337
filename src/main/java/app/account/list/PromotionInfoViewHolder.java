/*
 * Holder that keeps an ItemTextBinding and its MyAccountAdapter so the adapter can fill the row
 * and react to it. The binding's root becomes the item view.
 */
package app.account.list;

import app.ui.binding.ItemTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PromotionInfoViewHolder extends RecyclerView.ViewHolder {

    public final ItemTextBinding binding;

    public final MyAccountAdapter listener;

    public PromotionInfoViewHolder(final MyAccountAdapter listener, final ItemTextBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
    }
}
