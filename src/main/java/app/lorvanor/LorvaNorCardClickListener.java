/*
 * Click listener for card-list rows whose action code picks the reaction. Code 1 hands the card to
 * the adapter's onCardActionClicked. Code 0 and any other code make the card the adapter's
 * selection.
 */
package app.lorvanor;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;

public final class LorvaNorCardClickListener implements View.OnClickListener {
    public final int $action;
    public final CardListAdapter $this_with;
    public final LorvaNorCardUI $event;

    public LorvaNorCardClickListener(CardListAdapter cardListAdapter, LorvaNorCardUI lorvaNorCardUI, int i) {
        this.$action = i;
        this.$this_with = cardListAdapter;
        this.$event = lorvaNorCardUI;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$action) {
            case 0: {
                LorvaNorCardUI card = this.$event;
                String referenceUuid = card.getReferenceUuid();
                CardListAdapter adapter = this.$this_with;
                // The selection is stored before onCardSelected runs, so the callback already sees
                // the new selectedReferenceUuid; notifyDataSetChanged then asks RecyclerView to
                // rebind all rows.
                adapter.selectedReferenceUuid = referenceUuid;
                adapter.onCardSelected.invoke(card);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1:
                this.$this_with.onCardActionClicked.invoke(this.$event);
                return;
            // Code 2 from the add-new row lands here and selects that row's item.
            default: {
                LorvaNorCardUI card = this.$event;
                String referenceUuid = card.getReferenceUuid();
                CardListAdapter adapter = this.$this_with;
                adapter.selectedReferenceUuid = referenceUuid;
                adapter.onCardSelected.invoke(card);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
