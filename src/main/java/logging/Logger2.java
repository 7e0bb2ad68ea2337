package logging;

import crashcore.CrashCore;

/**
 * The app's crash log: caught exceptions the code reports (refresh-token failures, socket errors,
 * restarts) are kept by its core and written to the Android log. The push SDK's classes also log
 * through it under this name.
 */
public final class Logger2 {
    public static final Logger2 instance = new Logger2();

    public final CrashCore core = new CrashCore();

    private Logger2() {
    }

    public static Logger2 instance() {
        return instance;
    }

    public static Logger2 getInstance() {
        return instance;
    }

    public static void log(int priority, Object... parts) {
        Logger.log(priority, parts);
    }

    public void log(Throwable error) {
        recordException(error);
    }

    public void report(Throwable error) {
        recordException(error);
    }

    public void recordException(Throwable error) {
        core.record(error);
    }
}
