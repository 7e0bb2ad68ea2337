package analytics;

import app.background.BackgroundGate;

/** The analytics SDK's process-wide holder of the background gate of its HTTP work. */
public final class ScopedCallback {
    private static final ScopedCallback INSTANCE = new ScopedCallback();

    public final BackgroundGate gate = new BackgroundGate();

    public static ScopedCallback get() {
        return INSTANCE;
    }
}
