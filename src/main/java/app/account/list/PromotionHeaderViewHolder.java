/*
 * Holder that only keeps a CasinoTransferItemBinding and its CasinoTransferAdapter for use by the
 * adapter's own code; it has no bind logic.
 */
package app.account.list;

import app.ui.binding.CasinoTransferItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PromotionHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CasinoTransferItemBinding binding;
    public final CasinoTransferAdapter listener;

    public PromotionHeaderViewHolder(CasinoTransferAdapter casinoTransferAdapter, CasinoTransferItemBinding casinoTransferItemBinding) {
        // The binding root must be a ConstraintLayout, or construction fails with
        // ClassCastException.
        super((ConstraintLayout) casinoTransferItemBinding.getRoot());
        this.listener = casinoTransferAdapter;
        this.binding = casinoTransferItemBinding;
    }
}
