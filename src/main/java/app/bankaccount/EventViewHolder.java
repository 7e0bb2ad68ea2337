/*
 * Pairs a GroupTextBinding with its SelectBankAccountAdapter, with the binding's root passed to
 * RecyclerView as the row view.
 */
package app.bankaccount;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GroupTextBinding;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final SelectBankAccountAdapter adapter;

    public final GroupTextBinding binding;

    public EventViewHolder(SelectBankAccountAdapter adapter, GroupTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
