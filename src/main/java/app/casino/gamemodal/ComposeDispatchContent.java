/*
 * Re-issues one of two composables for a CasinoGame with the captured modifier: mode 0 calls
 * GameModalComponents.GameModalDetails, and any other mode calls AppConfigHolder.LimitDetails.
 */
package app.casino.gamemodal;

import app.casino.limits.AppConfigHolder;
import casino.model.CasinoGame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchContent implements Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final CasinoGame gameItem;
    public final int changedFlags;

    public ComposeDispatchContent(androidx.compose.ui.Modifier modifier, CasinoGame gameItem, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.gameItem = gameItem;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        int changed;
        switch (mode) {
            // default is written before case 0, but Java still matches 0 to case 0 whatever the
            // order, so only values other than 0 reach here.
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // Bit 0 of changedFlags is set before O.d_2.O, the same in both branches.
                changed = O.d_2.O(changedFlags | 1);
                AppConfigHolder.LimitDetails(
                        modifier, gameItem, composer2, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                changed = O.d_2.O(changedFlags | 1);
                GameModalComponents.GameModalDetails(
                        modifier, gameItem, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
