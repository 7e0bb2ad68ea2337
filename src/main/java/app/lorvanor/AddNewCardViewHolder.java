/*
 * Card-list row that offers adding a new card. bind uses the card only for the click handler,
 * shows the localized add-new text and sends taps to the adapter.
 */
package app.lorvanor;

import android.content.Context;

import app.config.StringResolver;
import app.ui.binding.ItemTextBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;

public final class AddNewCardViewHolder extends LorvaNorCardViewHolder {
    public final CardListAdapter this$0;
    public final ItemTextBinding binding2;

    public AddNewCardViewHolder(CardListAdapter cardListAdapter, ItemTextBinding itemTextBinding) {
        super(itemTextBinding);
        this.this$0 = cardListAdapter;
        this.binding2 = itemTextBinding;
    }

    @Override
    public final void bind(LorvaNorCardUI lorvaNorCardUI) {
        ItemTextBinding binding = this.binding2;
        // Action code 2 makes a tap select this row's card in the adapter, the same way the
        // default branch of the listener handles any card.
        binding.root.setOnClickListener(new LorvaNorCardClickListener(this.this$0, lorvaNorCardUI, 2));
        Context context = binding.root.getContext();
        int addNewText = R.string.all_s_add_new;
        // The string is looked up again on each bind, using the row view's context.
        String text = StringResolver.getString(addNewText, context);
        binding.text.setText(text);
    }
}
