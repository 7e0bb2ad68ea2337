package app.casino.limits;

import O.d_2;
import O.q_2;

import Ud.A_2;

import ae.a_2;
import ae.l_2;
import ae.p_2;

import app.viewmodel.CasinoViewModel;

/**
 * Holds every argument of showReloadContent so the same call can be repeated with the same values
 * through the two-argument invoke.
 */
public final class ReloadAction implements p_2 {
    public final boolean enabled;
    public final String gameName;
    public final boolean isLive;
    public final a_2 onSuccess;
    public final a_2 onFailure;
    public final CasinoViewModel navigator;
    public final l_2 onUpdate;
    public final int flags;

    public ReloadAction(boolean enabled, String gameName, boolean isLive, a_2 onSuccess, a_2 onFailure, CasinoViewModel navigator, l_2 onUpdate, int flags) {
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
        q_2 composer2 = (q_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flags is always set before conversion. The second argument is cast to
        // Number, but its value is not used.
        int Modifier2 = d_2.O(this.flags | 1);
        BaseFragment2.showReloadContent(this.enabled, this.gameName, this.isLive, this.onSuccess, this.onFailure, this.navigator, this.onUpdate, composer2, Modifier2);
        return A_2.a;
    }
}
