/*
 * Adds a one-time injection step: the first call marks the activity injected and fetches the
 * generated component as the casino injector, and later calls return at once.
 */
package app.casino.ui;

import app.base.BaseActivity2;
import be.evvaria.meridianbet.casino.CasinoActivity;

public abstract class CasinoActivityBase extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            CasinoActivity_GeneratedInjector injector = (CasinoActivity_GeneratedInjector) generatedComponent();
            CasinoActivity activity = (CasinoActivity) this;
            injector.getClass();
        }
    }
}
