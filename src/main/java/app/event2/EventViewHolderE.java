/*
 * Row holder used by EditTextAdapter that keeps the adapter and its TextPairBinding2, whose root
 * becomes the RecyclerView item view.
 */
package app.event2;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.TextPairBinding2;

public final class EventViewHolderE extends RecyclerView.ViewHolder {
    public final EditTextAdapter adapter;
    public final TextPairBinding2 binding;

    public EventViewHolderE(EditTextAdapter editTextAdapter, TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.root);
        this.adapter = editTextAdapter;
        this.binding = textPairBinding2;
    }
}
