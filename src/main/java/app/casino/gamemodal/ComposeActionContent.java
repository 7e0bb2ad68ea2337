/*
 * Re-issues a call to GameModalComponents.OutlinedActionButton with the captured modifier, action
 * and duration, plus the Composer passed to invoke.
 */
package app.casino.gamemodal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onAction;
    public final long duration;
    public final int changedFlags;

    public ComposeActionContent(androidx.compose.ui.Modifier modifier, Function0 onAction, long duration, int changedFlags) {
        this.modifier = modifier;
        this.onAction = onAction;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Bit 0 of changedFlags is set before O.d_2.O, so 2 becomes 3 and 3 stays 3; the second
        // invoke argument is ignored.
        int changed = O.d_2.O(changedFlags | 1);
        GameModalComponents.OutlinedActionButton(
                modifier, onAction, duration, composer2, changed);
        return Unit.INSTANCE;
    }
}
