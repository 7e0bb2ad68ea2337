/*
 * Runs a startup job chosen by i: 0 touches the current AppConfig, 1 loads EmojiCompat inside a
 * trace section, and any other value tidies the registered scheduled executors.
 */
package app.bots.net;

import config.AppConfig;

import executors.ExecutorRegistry;

import tracing.TraceState;

import androidx.emoji2.text.EmojiCompat;

import android.os.Trace;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.keyevent.PainterResources;

/**
 * Perform background operations
 */
public final class StartupTask implements Runnable {
    public final int i;

    public StartupTask(int i) {
        this.i = i;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                if (AppConfig.current() != null) {
                    AppConfig.current().getClass();
                }
                break;
            case 1:
                try {
                    int level = TraceState.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // load runs only when EmojiCompat has been configured, since EmojiCompat.get
                    // throws otherwise.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }

                } finally {
                    // endSection sits in finally so the trace section is closed even when loading
                    // throws.
                    int level = TraceState.level;
                    Trace.endSection();
                }
                break;

            default:
                try {
                    // Iterates over a copy of the keys so removing entries from the map during the
                    // loop cannot disturb the iteration.
                    Iterator it = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet()).iterator();
                    while (it.hasNext()) {
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) it.next();
                        // Shut-down executors are dropped from the registry; live ones purge
                        // cancelled tasks from their queues.
                        if (scheduledThreadPoolExecutor.isShutdown()) {
                            ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
                        } else {
                            scheduledThreadPoolExecutor.purge();
                        }
                    }
                    break;
                } catch (Throwable e) {
                    // Any failure, including a key that is not an executor, is reported instead of
                    // escaping the task.
                    PainterResources.report(e);
                    break;
                }
        }
    }

}
