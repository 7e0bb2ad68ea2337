package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final LabelListAdapter parent;
    public final ItemTextBinding binding;

    /**
     * Keeps the owning LabelListAdapter and the binding; the item view is the binding's root.
     */
    public SimpleViewHolder(LabelListAdapter labelListAdapter, ItemTextBinding itemLayoutBinding) {
        super(itemLayoutBinding.root);
        this.parent = labelListAdapter;
        this.binding = itemLayoutBinding;
    }
}
