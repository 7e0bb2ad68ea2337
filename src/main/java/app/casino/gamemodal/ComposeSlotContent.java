/*
 * Re-issues GameModalComponents.LaunchGameButton with the captured modifier, enabled flag, primary
 * callback, one-argument secondary callback and duration, plus the Composer given to invoke.
 */
package app.casino.gamemodal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function1 onSecondaryAction;
    /**
     * duration is a long handed through untouched; nothing here reads or scales it.
     */
    public final long duration;
    public final int changedFlags;

    public ComposeSlotContent(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onAction, Function1 onSecondaryAction, long duration, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Bit 0 of changedFlags is set before O.d_2.O, so for example 8 becomes 9; the second
        // invoke argument is ignored.
        int changed = O.d_2.O(changedFlags | 1);
        GameModalComponents.LaunchGameButton(
                modifier, enabled, onAction, onSecondaryAction, duration, composer2, changed);
        return Unit.INSTANCE;
    }
}
