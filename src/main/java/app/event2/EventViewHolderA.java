/*
 * RecyclerView row holder for AutocompleteAdapter that keeps its adapter and a TextPairBinding2,
 * whose root view becomes the item view passed to the superclass.
 */
package app.event2;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.TextPairBinding2;

public final class EventViewHolderA extends RecyclerView.ViewHolder {
    public final AutocompleteAdapter adapter;
    public final TextPairBinding2 binding;

    public EventViewHolderA(AutocompleteAdapter autocompleteAdapter, TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.root);
        this.adapter = autocompleteAdapter;
        this.binding = textPairBinding2;
    }
}
