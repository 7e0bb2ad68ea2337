/*
 * Process-wide singleton that reports whether the caller is on the main thread and posts Runnables
 * there through its MainHandlerExecutor. Both getInstance and the handler use double-checked
 * locking, so concurrent callers share one instance and one Handler, created on first use.
 */
package app.taskexecutor;

import android.os.Looper;

import measurement.RegionViewHolder;

public final class DefaultTaskExecutor extends AudioPlayer {
    public static volatile DefaultTaskExecutor instance;
    public static final RegionViewHolder ioExecutorLock = new RegionViewHolder(1);
    public final MainHandlerExecutor defaultExecutor = new MainHandlerExecutor();

    public static DefaultTaskExecutor getInstance() {
        // Reading the volatile field first avoids taking the lock once the instance exists. The
        // second check stops two racing threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (DefaultTaskExecutor.class) {
            if (instance == null) {
                instance = new DefaultTaskExecutor();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        return this.defaultExecutor.isMainThread();
    }

    public final void postToMainThread(Runnable runnable) {
        MainHandlerExecutor mainHandlerExecutor = this.defaultExecutor;
        // The main-thread Handler is created lazily under the executor's lock. The second null
        // check keeps a single Handler when two threads post at the same time.
        if (mainHandlerExecutor.mainHandler == null) {
            synchronized (mainHandlerExecutor.lock) {
                if (mainHandlerExecutor.mainHandler == null) {
                    mainHandlerExecutor.mainHandler = MainHandlerExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandlerExecutor.mainHandler.post(runnable);
    }
}
