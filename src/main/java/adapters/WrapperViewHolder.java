/*
 * Holds one bottom-bar row's ItemLayoutBinding and its BottomBarAdapter. The row view is the
 * binding's rootLayout.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLayoutBinding;

public final class WrapperViewHolder extends RecyclerView.ViewHolder {
    public final BottomBarAdapter parent;
    public final ItemLayoutBinding binding;

    public WrapperViewHolder(BottomBarAdapter bottomBarAdapter, ItemLayoutBinding itemTextBinding) {
        super(itemTextBinding.rootLayout);
        this.parent = bottomBarAdapter;
        this.binding = itemTextBinding;
    }
}
