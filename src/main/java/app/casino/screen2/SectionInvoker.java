/*
 * Restart lambda that calls SearchIcon again with the stored enabled flag.
 */
package app.casino.screen2;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;

public final class SectionInvoker implements functions.Function2 {
    public final boolean enabled;
    public final int changedBits;

    public SectionInvoker(int changedBits, boolean enabled) {
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The stored flags get bit 0 set, so 0 becomes 1 and the
        // repeated call is forced.
        int changed = ComposerKt.updateChangedFlags(this.changedBits | 1);
        SearchBarKt.SearchIcon(this.enabled, composer, changed);
        return UnitValue.instance;
    }
}
