/*
 * Flips a boolean MutableState, then calls onTrue if the new value is true or onFalse if it is
 * false. Both mode values run the same code.
 */
package app.casino.gamemodal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final Function0 onTrue;
    public final Function0 onFalse;
    public final androidx.compose.runtime.MutableState toggleState;

    public ToggleAction(Function0 onTrue, Function0 onFalse, androidx.compose.runtime.MutableState toggleState, int mode) {
        this.mode = mode;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.MutableState state = toggleState;
                // The state must hold a Boolean, as the cast assumes. Starting from false, the
                // state becomes true and onTrue runs; starting from true, it becomes false and
                // onFalse runs.
                boolean next = !((Boolean) state.getValue()).booleanValue();
                state.setValue(next);
                // The value is read back after setValue, so the choice follows what the state
                // holds now.
                boolean isChecked = ((Boolean) state.getValue()).booleanValue();
                Function0 target = isChecked ? onTrue : onFalse;
                target.invoke();
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableState state = toggleState;
                boolean next = !((Boolean) state.getValue()).booleanValue();
                state.setValue(next);
                boolean isChecked = ((Boolean) state.getValue()).booleanValue();
                Function0 target = isChecked ? onTrue : onFalse;
                target.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
