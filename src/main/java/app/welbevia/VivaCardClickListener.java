/*
 * Click handler for a card row whose action code picks the outcome. Action 1 passes the card to
 * the adapter's card-action callback, and any other value selects the card.
 */
package app.welbevia;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;

public final class VivaCardClickListener implements View.OnClickListener {
    public final int action;
    public final VivaCardAdapter adapter;
    public final WelbeViaCardUI card;

    public VivaCardClickListener(VivaCardAdapter adapter, WelbeViaCardUI card, int action) {
        this.action = action;
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                select();
                return;
            case 1:
                this.adapter.getOnCardAction().invoke(this.card);
                return;
            default:
                select();
                return;
        }
    }

    // Marks the card as selected, reports it and refreshes the list.
    private void select() {
        // The selected id is stored before onCardClick runs, so the callback already sees the new
        // selection.
        String id = this.card.getId();
        this.adapter.setSelectedCardId(id);
        this.adapter.getOnCardClick().invoke(this.card);
        // Redraws all rows last, so both the newly selected row and any previously selected row
        // rebind with the stored id.
        this.adapter.notifyDataSetChanged();
    }
}
