/*
 * Click handler for one numbered ball. Action 0 toggles that ball in the selection's secondary
 * list; any other action replaces the list with the ball plus every number from 1 to 48 sharing
 * its remainder mod 8. Each path then calls sendFeatureFlags and refreshes the ball backgrounds.
 */
package app.solrolix;

import android.view.View;

import app.selection.NumberSelection;

import java.util.ArrayList;

public final class NumberClickListener implements View.OnClickListener {
    public final int action;
    public final SolroLixFragment fragment;
    public final int number;

    public NumberClickListener(SolroLixFragment solroLixFragment, int i, int i2) {
        this.action = i2;
        this.fragment = solroLixFragment;
        this.number = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.number;
        SolroLixFragment solroLixFragment = this.fragment;
        switch (i) {
            case 0:
                NumberSelection dispatchHolder = solroLixFragment.getSelection();
                // Stored values are one-based: listener number 4 is stored as 5.
                int i3 = i2 + 1;
                if (((ArrayList) dispatchHolder.secondary).contains(i3)) {
                    ((ArrayList) dispatchHolder.secondary).remove(Integer.valueOf(i3));
                    dispatchHolder.sendFeatureFlags();
                } else {
                    // Caps the list at 10 entries by dropping the oldest, at index 0, before
                    // adding.
                    if (((ArrayList) dispatchHolder.secondary).size() == 10) {
                        ((ArrayList) dispatchHolder.secondary).remove(0);
                    }
                    // Clears any of 49 to 56 first: with [49, 1, 9], a click on number 4 leaves
                    // [1, 9, 5].
                    for (int i4 = 49; i4 < 57; i4++) {
                        if (((ArrayList) dispatchHolder.secondary).contains(i4)) {
                            ((ArrayList) dispatchHolder.secondary).remove(Integer.valueOf(i4));
                        }
                    }
                    ((ArrayList) dispatchHolder.secondary).add(Integer.valueOf(i3));
                    dispatchHolder.sendFeatureFlags();
                }
                solroLixFragment.updateBallBackgrounds();
                return;
            default:
                NumberSelection dispatchHolder2 = solroLixFragment.getSelection();
                // Number 48 gives 49 and remainder 1, so the list becomes 49, 1, 9, 17, 25, 33,
                // 41.
                int i5 = (i2 + 1) % 8;
                ((ArrayList) dispatchHolder2.secondary).clear();
                ((ArrayList) dispatchHolder2.secondary).add(Integer.valueOf(i2 + 1));
                for (int i6 = 1; i6 < 49; i6++) {
                    if (i6 % 8 == i5) {
                        ((ArrayList) dispatchHolder2.secondary).add(Integer.valueOf(i6));
                    }
                }
                dispatchHolder2.sendFeatureFlags();
                solroLixFragment.updateBallBackgrounds();
                return;
        }
    }
}
