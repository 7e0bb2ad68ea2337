/*
 * Composable body that emits a Scaffold. Its content slot is a composable lambda wrapping a
 * BottomPaddingViewHolder built from the two callbacks, the label and the icon. If the changed
 * argument's low two bits equal 2 and the composer allows skipping, the group is skipped instead
 * of emitted.
 */
package ui.compose.routes;

import app.ui.compose.Scaffold;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;

import composable.ComposableLambdaFactory;

import callbacks.EventCallback;
import functions.Function2;

public final class ComposeScreenContent implements Function2 {

    public final EventCallback onClick;

    public final String label;

    public final EventCallback onAction;

    public final String icon;

    public ComposeScreenContent(EventCallback onClick, String label, EventCallback onAction, String icon) {
        this.onClick = onClick;
        this.label = label;
        this.onAction = onAction;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        // Nothing changed and the composer may skip: jump over this group.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Every slot except the content gets null, zero or false, and the three trailing
            // integers are constant masks.
            Scaffold.scaffold(
                    null, null, null, null, null, null, 0, false, null, false, null,
                    0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdaFactory.composableLambda(-255971439, new BottomPaddingViewHolder(
                            onClick, label, onAction, icon), composer2),
                    composer2, 0, 12582912, 131071);
        }
        return UnitValue.instance;
    }
}
