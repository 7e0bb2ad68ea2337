/*
 * Turns a tap on one column of a forecast row into an OnSelectionChecked event, which it sends
 * through the holder's getEvent callback. The row number is the holder's adapter position plus
 * one, so NO_POSITION (-1) would give row 0.
 */
package app.galvebex;

import android.view.View;

public final class ForecastClickListener
    implements View.OnClickListener {
    public final int index;
    public final ForecastViewHolder owner;

    public ForecastClickListener(ForecastViewHolder forecastViewHolder, int n) {
        this.index = n;
        this.owner = forecastViewHolder;
    }

    public final void onClick(View view) {
        // index picks the column. 0 gives 1, 1 gives 2, and 2 or any other value gives 3; e.g.
        // index 1 at adapter position 4 sends OnSelectionChecked(2, 5, "Forecast").
        switch (this.index) {
            default: {
                this.owner.getEvent().invoke(new OnSelectionChecked(3, this.owner.getAdapterPosition() + 1, "Forecast"));
                return;
            }
            case 0: {
                this.owner.getEvent().invoke(new OnSelectionChecked(1, this.owner.getAdapterPosition() + 1, "Forecast"));
                return;
            }
            case 1: {
                this.owner.getEvent().invoke(new OnSelectionChecked(2, this.owner.getAdapterPosition() + 1, "Forecast"));
                return;
            }
            // Case 2 has no body, so it leaves the switch and reaches the column-3 call below, the
            // same as default.
            case 2:
        }
        this.owner.getEvent().invoke(new OnSelectionChecked(3, this.owner.getAdapterPosition() + 1, "Forecast"));
    }
}
