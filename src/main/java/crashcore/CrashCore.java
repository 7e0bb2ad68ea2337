package crashcore;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The store of the crash log: timed lines and recorded exceptions, kept in memory (the last 64)
 * and written to the Android log, in order, on one background worker.
 */
public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final Worker worker = new Worker();
    private final ArrayDeque<String> lines = new ArrayDeque<>();

    public static final class Worker {
        public final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "crash-log");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The lines kept so far, oldest first. */
    public List<String> lines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    public void append(String line) {
        synchronized (lines) {
            if (lines.size() == 64) {
                lines.removeFirst();
            }
            lines.addLast(line);
        }
        Log.i("CrashLog", line);
    }

    public void record(Throwable error) {
        long elapsed = System.currentTimeMillis() - startTime;
        worker.queue.submit(new LogTask(this, elapsed, Log.getStackTraceString(error), 1));
    }
}
