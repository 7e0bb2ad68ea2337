/*
 * RecyclerView row holder built from a CardProgressBinding, keeping both the binding and the
 * TicketGameNameAdapter2 that created it.
 */
package app.ticket;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardProgressBinding;

public final class ConstraintTicketViewHolder extends ConstraintViewHolderBase {
    public final TicketGameNameAdapter2 adapter;
    public final CardProgressBinding binding;
    
    public ConstraintTicketViewHolder(TicketGameNameAdapter2 adapter, CardProgressBinding binding) {
        // The cast throws ClassCastException unless the binding's root view is a ConstraintLayout.
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
