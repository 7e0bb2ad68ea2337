/*
 * Supplies a main-thread check and a Handler factory. It also owns a four-thread pool whose
 * threads are named by NamedThreadFactory. mainHandler is volatile and starts null;
 * DefaultTaskExecutor fills it under lock when it first posts.
 */
package app.taskexecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.getid.handler.HandlerFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerExecutor extends AudioPlayer {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    /**
     * A fixed pool of 4 threads named arch_disk_io_0, arch_disk_io_1 and so on.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());

    public static Handler createHandler(Looper looper) {
        // From API 28 the factory builds the async Handler directly.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.newHandler(looper);
        }
        // Older platforms only expose the async Handler constructor through reflection.
        try {
            // The third argument, true, asks for an asynchronous Handler. Any reflection failure
            // falls back to a plain synchronous Handler on the same looper.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException unused) {
            return new Handler(looper);
        } catch (InstantiationException unused2) {
            return new Handler(looper);
        } catch (NoSuchMethodException unused3) {
            return new Handler(looper);
        } catch (InvocationTargetException unused4) {
            return new Handler(looper);
        }
    }

    public final boolean isMainThread() {
        // Compares the current thread with the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
