/*
 * Base for background tasks that can run either as a Callable or a Runnable. Both entry points go
 * through execute, which may skip the work, then calls doWork. After a successful doWork with a
 * nonzero priority, execute notifies ConfigNotifier. RuntimeExceptions are logged rather than
 * thrown.
 */
package analytics;

import android.util.Log;

import java.util.concurrent.Callable;

public abstract class Task2 implements Callable, Runnable {
    public abstract Object doWork();

    @Override
    public final Object call() {
        return execute();
    }

    @Override
    public final void run() {
        execute();
    }

    public final Object execute() {
        Object doWork;
        Object result = null;
        try {
            // Event tasks are skipped while collection is disabled or not started
            if (!ConfigSetting.ENABLED.getBoolValue() || !EventTracker.getInstance().isStarted()) {
                // When isAlwaysRun is true the task is skipped here; it is true for EventSendTask
                // and UriEventTask, so subclasses that return false still run.
                if (isAlwaysRun()) {
                    return null;
                }
            }
            doWork = doWork();
            // A failure in the notification still returns doWork's result, while a failure in
            // doWork itself yields null through the outer catch.
            try {
                if (getPriority() != 0) {
                    ConfigNotifier.getInstance().notifyChanged(null);
                }
                return doWork;
            } catch (RuntimeException e) {
                result = doWork;
                Log.e("ORATask", "RuntimeException: Unable to run debug task", e);
                return result;
            }
        } catch (RuntimeException e2) {
            Log.e("ORATask", "RuntimeException: Unable to run debug task", e2);
            return result;
        }
    }

    public int getPriority() {
        return 0;
    }

    public boolean isAlwaysRun() {
        return this instanceof EventSendTask;
    }
}
