package casino.sections;

import Ud.Unit;
import ae.Function2;

/**
 * One class for two composables: switchCase 0 draws a titled button, and every other value draws a
 * titled row.
 */
public final class SwitchableComposable implements Function2 {
    public final int switchCase;
    public final c0.p_2 style;
    public final String text;
    public final ae.l_2 onAction;
    public final int flags;

    /**
     * switchCase comes last here but is stored first, so callers must pass it after the flags.
     */
    public SwitchableComposable(String str, c0.p_2 modifier2, ae.l_2 eventCallback, int i, int switchCase) {
        this.switchCase = switchCase;
        text = str;
        style = modifier2;
        onAction = eventCallback;
        flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object obj2) {
        int switchCase = this.switchCase;
        O.q_2 composer = (O.q_2) p1;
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
