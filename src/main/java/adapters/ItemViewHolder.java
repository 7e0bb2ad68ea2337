/*
 * Holds one language row's ItemLayoutBinding and the LanguageAdapter that created it. The row view
 * is the binding's rootLayout, so the binding must be inflated before the holder is built.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLayoutBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter parent;
    public final ItemLayoutBinding binding;

    public ItemViewHolder(LanguageAdapter languageAdapter, ItemLayoutBinding itemLayoutBinding) {
        super(itemLayoutBinding.rootLayout);
        this.parent = languageAdapter;
        this.binding = itemLayoutBinding;
    }
}
