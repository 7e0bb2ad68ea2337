/*
 * Re-issues one of two GameModalComponents calls with the captured modifier, enabled flag and
 * three callbacks: mode 0 calls FavouriteToggle, and any other mode calls
 * GameModalFavouriteSection. Both receive the same arguments in the same order, so the mode
 * decides only which composable gets them.
 */
package app.casino.gamemodal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBranchContent implements Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final int changedFlags;

    /**
     * mode comes last in the constructor but is stored first; it is not passed to either callee.
     */
    public ComposeBranchContent(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onFirst, Function0 onSecond, Function0 onThird, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // In both branches bit 0 of changedFlags is set before O.d_2.O, so 0 becomes 1.
                int changed = O.d_2.O(changedFlags | 1);
                GameModalComponents.FavouriteToggle(
                        modifier, enabled, onFirst, onSecond, onThird, composer2, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int changed = O.d_2.O(changedFlags | 1);
                GameModalComponents.GameModalFavouriteSection(
                        modifier, enabled, onFirst, onSecond, onThird, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
