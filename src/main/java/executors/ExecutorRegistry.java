package executors;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The scheduled executors the app keeps; StartupTask drops the shut-down ones and purges the
 * cancelled work of the others.
 */
public final class ExecutorRegistry {
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Boolean> executors = new ConcurrentHashMap<>();

    private ExecutorRegistry() {
    }
}
