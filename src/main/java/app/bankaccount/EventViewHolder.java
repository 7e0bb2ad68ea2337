package app.bankaccount;

import androidx.recyclerview.widget.B0_2;

import app.ui.binding.GroupTextBinding;

/**
 * Holds a GroupTextBinding whose root becomes this holder's item view.
 */
public final class EventViewHolder extends B0_2 {
    public final SelectBankAccountAdapter adapter;

    public final GroupTextBinding binding;

    public EventViewHolder(SelectBankAccountAdapter adapter, GroupTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
