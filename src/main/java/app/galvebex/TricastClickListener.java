/*
 * Turns a tap on one of a tricast row's columns into an OnSelectionChecked event of type
 * "Tricast", which it sends through the holder's getEvent callback.
 */
package app.galvebex;

import android.view.View;

public final class TricastClickListener
    implements View.OnClickListener {
    public final int index;
    public final TricastViewHolder owner;

    public TricastClickListener(TricastViewHolder tricastViewHolder, int n) {
        this.index = n;
        this.owner = tricastViewHolder;
    }

    public final void onClick(View view) {
        // index 0, 1 and 2 give columns 1, 2 and 3, and 3 or any other value gives 4. The row is
        // the adapter position plus one, so index 2 at position 0 sends OnSelectionChecked(3, 1,
        // "Tricast").
        switch (this.index) {
            default: {
                this.owner.getEvent().invoke(new OnSelectionChecked(4, this.owner.getAdapterPosition() + 1, "Tricast"));
                return;
            }
            case 0: {
                this.owner.getEvent().invoke(new OnSelectionChecked(1, this.owner.getAdapterPosition() + 1, "Tricast"));
                return;
            }
            case 1: {
                this.owner.getEvent().invoke(new OnSelectionChecked(2, this.owner.getAdapterPosition() + 1, "Tricast"));
                return;
            }
            case 2: {
                this.owner.getEvent().invoke(new OnSelectionChecked(3, this.owner.getAdapterPosition() + 1, "Tricast"));
                return;
            }
            // Case 3 has no body, so it falls out of the switch to the column-4 call below,
            // matching default.
            case 3:
        }
        this.owner.getEvent().invoke(new OnSelectionChecked(4, this.owner.getAdapterPosition() + 1, "Tricast"));
    }
}
