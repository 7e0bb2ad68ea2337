/*
 * Binds the list row that offers adding a new card. Its text is the localized add-new string, and
 * tapping the row hands the bound card to a VivaCardClickListener with action 2.
 */
package app.welbevia;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;

import app.config.StringResolver;
import app.ui.binding.ItemTextBinding;

public final class AddCardViewHolder extends CardViewHolder2 {
    public final VivaCardAdapter adapter;
    public final ItemTextBinding itemBinding;

    public AddCardViewHolder(VivaCardAdapter adapter, ItemTextBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.itemBinding = binding;
    }

    @Override
    public final void bind(WelbeViaCardUI card) {
        // Action 2 falls into the listener's default branch, which selects the card the same way
        // action 0 does.
        this.itemBinding.root.setOnClickListener(new VivaCardClickListener(this.adapter, card, 2));
        this.itemBinding.text.setText(StringResolver.getString(R.string.all_s_add_new, this.itemBinding.root.getContext()));
    }
}
