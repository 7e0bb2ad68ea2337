/*
 * Pairs a GroupTextBinding with its BankConfigAdapter, with the binding's root passed to
 * RecyclerView as the row view.
 */
package app.bankaccount;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GroupTextBinding;

public final class CashOutViewHolder extends RecyclerView.ViewHolder {
    public final BankConfigAdapter adapter;

    public final GroupTextBinding binding;

    public CashOutViewHolder(BankConfigAdapter adapter, GroupTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
