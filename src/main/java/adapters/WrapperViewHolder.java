package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextBinding;

public final class WrapperViewHolder extends RecyclerView.ViewHolder {
    public final BottomBarAdapter parent;
    public final ItemTextBinding binding;

    /**
     * Keeps the owning BottomBarAdapter and the binding; the row view is root.
     */
    public WrapperViewHolder(BottomBarAdapter bottomBarAdapter, ItemTextBinding itemTextBinding) {
        super(itemTextBinding.root);
        this.parent = bottomBarAdapter;
        this.binding = itemTextBinding;
    }
}
