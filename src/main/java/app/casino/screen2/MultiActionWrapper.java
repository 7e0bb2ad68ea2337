/*
 * Restart lambda shared by two composables. Mode 0 re-runs SearchBar with two strings, a flag, a
 * callback and an action. Mode 1 re-runs GameCarousel with a list, two callbacks, a view model and
 * a flag. The fields are loosely typed and cast back per mode, so each one must hold what its
 * constructor put there.
 */
package app.casino.screen2;

import java.io.Serializable;
import java.util.ArrayList;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;

import app.viewmodel.CasinoViewModel;

import casino.games.GameGridSection;

public final class MultiActionWrapper implements functions.Function2 {
    public final Serializable first;
    public final callbacks.EventCallback callback;
    public final Object second;
    public final boolean flag;
    public final Object action;
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int mode;
    public final int changedBits;

    /**
     * Mode 1: the items go in first, the second callback in second and the view model in action.
     */
    public MultiActionWrapper(ArrayList items, callbacks.EventCallback callback, callbacks.EventCallback secondCallback, CasinoViewModel viewModel, boolean flag, int changedBits) {
        this.mode = 1;
        this.first = items;
        this.callback = callback;
        this.second = secondCallback;
        this.action = viewModel;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    /**
     * Mode 0: the two strings fill first and second, and the action fills action.
     */
    public MultiActionWrapper(String first, String second, boolean flag, callbacks.EventCallback callback, functions.Function0 action, int changedBits) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // The default branch comes first in the source, but it runs for every mode except 0.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags to force the repeated call; for example, 0
                // becomes 1.
                int changed = ComposerKt.updateChangedFlags(this.changedBits | 1);
                GameGridSection.INSTANCE.GameCarousel((ArrayList) this.first, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.second, (CasinoViewModel) this.action, this.flag, composer2, changed);
                return UnitValue.instance;
            case 0:
                composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = ComposerKt.updateChangedFlags(this.changedBits | 1);
                callbacks.EventCallback callback = this.callback;
                functions.Function0 action = (functions.Function0) this.action;
                SearchBarKt.SearchBar((String) this.first, (String) this.second, this.flag, (kotlin.jvm.functions.Function1) callback, action, composer2, changed);
                return UnitValue.instance;
        }
    }
}
