/*
 * Re-issues GameModalComponents.TryForFreeButton with the captured modifier, two long values and
 * the action, plus the Composer given to invoke. The action sits between the two longs in the
 * call.
 */
package app.casino.gamemodal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTimedContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long startDelay;
    public final Function0 onAction;
    public final long endDelay;
    public final int changedFlags;

    public ComposeTimedContent(androidx.compose.ui.Modifier modifier, long startDelay, Function0 onAction, long endDelay, int changedFlags) {
        this.modifier = modifier;
        this.startDelay = startDelay;
        this.onAction = onAction;
        this.endDelay = endDelay;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Bit 0 of changedFlags is set before O.d_2.O, so 10 becomes 11; the second argument is
        // ignored.
        int changed = O.d_2.O(changedFlags | 1);
        GameModalComponents.TryForFreeButton(
                modifier, startDelay, onAction, endDelay, composer2, changed);
        return Unit.INSTANCE;
    }
}
