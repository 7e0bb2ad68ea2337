/*
 * Composable body that redraws one of three composables that take only flags, chosen by kind: kind
 * 0 an arrow icon, kind 1 a header placeholder, and any other kind a loading card. The only
 * captured value is the changed flags, stored in index, which each branch forwards ORed with 1.
 */
package app.ui.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.base2.ComposeRoomUtils;

public final class ComposableIndexLambda implements Function2 {

    public final int kind;
    public final int index;

    /**
     * The flags come first and kind second, and both are ints, so swapping the arguments compiles
     * and selects a different branch.
     */
    public ComposableIndexLambda(int changed, int kind) {
        this.kind = kind;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags get bit 0 set, e.g. 0 becomes 1.
                int changed = O.d_2.O(this.index | 1);
                CasinoComposablesKt.drawArrowIcon(c, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // The second argument is unboxed but unused; the captured flags are used instead.
                CasinoAccountScreenKt.HeaderPlaceholder(composer2, O.d_2.O(this.index | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeRoomUtils.showLoadingCard(composer, O.d_2.O(this.index | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
