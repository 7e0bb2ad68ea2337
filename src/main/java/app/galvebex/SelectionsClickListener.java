/*
 * Turns a tap into an AddSelectionAction that carries the id of one selection from the bound
 * GalveBexSelectionsUI, and sends it through the odds holder's getEvent callback.
 */
package app.galvebex;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI;

public final class SelectionsClickListener
    implements View.OnClickListener {
    public final int index;
    public final GalveBexOddsViewHolder owner;
    public final GalveBexSelectionsUI selections;

    public SelectionsClickListener(GalveBexOddsViewHolder galveBexOddsViewHolder,
                                   GalveBexSelectionsUI galveBexSelectionsUI, int n) {
        this.index = n;
        this.owner = galveBexOddsViewHolder;
        this.selections = galveBexSelectionsUI;
    }

    public final void onClick(View view) {
        // index 0 sends the winner selection id and 1 sends the in-first-two id. Any other value
        // sends the in-first-three id.
        switch (this.index) {
            default: {
                this.owner.getEvent().invoke(new AddSelectionAction(this.selections.getInFirstThreeSelections().getId()));
                return;
            }
            case 0: {
                this.owner.getEvent().invoke(new AddSelectionAction(this.selections.getWinnerSelections().getId()));
                return;
            }
            // Case 1 has no body, so it leaves the switch and reaches the in-first-two call below.
            case 1:
        }
        this.owner.getEvent().invoke(new AddSelectionAction(this.selections.getInFirstTwoSelections().getId()));
    }
}
