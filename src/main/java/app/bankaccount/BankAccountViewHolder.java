/*
 * Holds the adapter and binding for one row, with the binding's rootLayout given to RecyclerView
 * as the item view.
 */
package app.bankaccount;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VariantStateBinding;

public final class BankAccountViewHolder extends RecyclerView.ViewHolder {
    public final BankAccountAdapter adapter;

    public final VariantStateBinding binding;

    public BankAccountViewHolder(BankAccountAdapter adapter, VariantStateBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
