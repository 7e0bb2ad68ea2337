/*
 * Holds one AutocompleteTextAdapter row: the adapter reference plus a TextPairBinding2, whose root
 * view the superclass takes as the item view.
 */
package app.event2;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.TextPairBinding2;

public final class EventViewHolderR extends RecyclerView.ViewHolder {
    public final AutocompleteTextAdapter adapter;
    public final TextPairBinding2 binding;

    public EventViewHolderR(AutocompleteTextAdapter autocompleteTextAdapter, TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.root);
        this.adapter = autocompleteTextAdapter;
        this.binding = textPairBinding2;
    }
}
