/*
 * RecyclerView row holder whose item view is the binding's root; it keeps the binding, so the
 * row's texts can be filled later, and the owning BetShopAdapter.
 */
package app.payments;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding2;

public final class BankConfigViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding2 binding;
    public final BetShopAdapter owner;

    public BankConfigViewHolder(BetShopAdapter betShopAdapter, TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.root);
        this.owner = betShopAdapter;
        this.binding = textPairBinding2;
    }
}
