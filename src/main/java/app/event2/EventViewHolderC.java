/*
 * RecyclerView row holder for AllowedCountriesAdapter; the TextPairBinding2 root goes to the
 * superclass as the item view, and both the adapter and the binding stay reachable from the row.
 */
package app.event2;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.TextPairBinding2;

public final class EventViewHolderC extends RecyclerView.ViewHolder {
    public final AllowedCountriesAdapter adapter;
    public final TextPairBinding2 binding;

    public EventViewHolderC(AllowedCountriesAdapter allowedCountriesAdapter, TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.root);
        this.adapter = allowedCountriesAdapter;
        this.binding = textPairBinding2;
    }
}
