/*
 * A Compose restart lambda that re-runs BaseFragment2.showReloadContent with the seven arguments
 * captured at construction. The int passed to invoke is read and dropped, and the stored flags
 * with bit 0 set are passed through d_2.O instead.
 */
package app.casino.limits;

import O.d_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodel.CasinoViewModel;

public final class ReloadAction implements Function2 {
    public final boolean enabled;
    public final String gameName;
    public final boolean isLive;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final CasinoViewModel navigator;
    public final Function1 onUpdate;
    /**
     * Change bits from the original call, reused unchanged on every re-run.
     */
    public final int flags;

    public ReloadAction(boolean enabled, String gameName, boolean isLive, Function0 onSuccess, Function0 onFailure, CasinoViewModel navigator, Function1 onUpdate, int flags) {
        this.enabled = enabled;
        this.gameName = gameName;
        this.isLive = isLive;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.navigator = navigator;
        this.onUpdate = onUpdate;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // A stored flags value of 4 becomes 5 here, while an odd value such as 7 passes through
        // unchanged.
        int Modifier2 = d_2.O(this.flags | 1);
        BaseFragment2.showReloadContent(this.enabled, this.gameName, this.isLive, this.onSuccess, this.onFailure, this.navigator, this.onUpdate, composer2, Modifier2);
        return kotlin.Unit.INSTANCE;
    }
}
