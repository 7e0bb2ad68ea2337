/*
 * Holds a label, a Modifier, a callback and a flag word. When called with a Composer, it draws
 * CasinoComposables.titledButton when switchCase is 0 and CasinoComposables.titledRow for any
 * other value. It passes the changed value derived from flags with the lowest bit set and returns
 * Unit.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int switchCase;
    public final androidx.compose.ui.Modifier style;
    public final String text;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int flags;

    /**
     * The fourth argument is the flag word and the fifth picks the composable; for example, 0
     * picks titledButton and 1 picks titledRow.
     */
    public SwitchableComposable(String str, androidx.compose.ui.Modifier modifier2, kotlin.jvm.functions.Function1 eventCallback, int i, int switchCase) {
        this.switchCase = switchCase;
        text = str;
        style = modifier2;
        onAction = eventCallback;
        flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object obj2) {
        int switchCase = this.switchCase;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) obj2).intValue();
        switch (switchCase) {
            case 0: {
                int changed = O.d_2.O(flags | 1);
                CasinoComposables.titledButton(text, style, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = O.d_2.O(flags | 1);
                CasinoComposables.titledRow(text, style, onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
