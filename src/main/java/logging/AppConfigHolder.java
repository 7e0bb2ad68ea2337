package logging;

/**
 * The push SDK's log (Logger) under the name its configuration classes use.
 */
public final class AppConfigHolder {
    private AppConfigHolder() {
    }

    public static void log(int priority, Object... parts) {
        Logger.log(priority, parts);
    }
}
