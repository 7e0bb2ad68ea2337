package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLayoutBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final LabelListAdapter parent;
    public final ItemLayoutBinding binding;

    /**
     * Keeps the owning LabelListAdapter and the binding; the item view is the binding's
     * rootLayout.
     */
    public SimpleViewHolder(LabelListAdapter labelListAdapter, ItemLayoutBinding itemLayoutBinding) {
        super(itemLayoutBinding.rootLayout);
        this.parent = labelListAdapter;
        this.binding = itemLayoutBinding;
    }
}
