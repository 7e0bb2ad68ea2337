package app.logging;

import logging.Logger;

/**
 * The push SDK's log (logging.Logger) under the name its push task uses.
 */
public final class PushLog {
    private PushLog() {
    }

    public static void log(int priority, Object... parts) {
        Logger.log(priority, parts);
    }
}
