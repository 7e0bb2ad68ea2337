/*
 * RecyclerView holder whose item view is the ItemLayoutBinding root layout; it keeps the
 * CasinoCategoryAdapter and the binding for the code that fills the row.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLayoutBinding;

public final class TopLeagueHolder extends RecyclerView.ViewHolder {
    public final CasinoCategoryAdapter adapter;
    public final ItemLayoutBinding binding;

    public TopLeagueHolder(CasinoCategoryAdapter casinoCategoryAdapter, ItemLayoutBinding itemLayoutBinding) {
        super(itemLayoutBinding.rootLayout);
        this.adapter = casinoCategoryAdapter;
        this.binding = itemLayoutBinding;
    }
}
