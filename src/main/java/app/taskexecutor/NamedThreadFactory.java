/*
 * Thread factory with two naming modes. The no-argument form numbers threads arch_disk_io_N from
 * an AtomicInteger. The AtomicLong form wraps each task in an ActionSet, builds the thread with
 * the default factory and numbers it from the given counter.
 */
package app.taskexecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threading.ActionSet;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * Holds an AtomicInteger in mode 0 and an AtomicLong in mode 1; newThread casts it by mode.
     */
    public final Number counter;

    public NamedThreadFactory() {
        this.mode = 0;
        this.counter = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement numbers threads from 0 without gaps, even when they are created
                // concurrently.
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                return thread;
            default:
                Thread newThread = Executors.defaultThreadFactory().newThread(new ActionSet(runnable));
                // The number is appended with no separator, so the first name ends "executor0".
                newThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) this.counter).getAndIncrement());
                return newThread;
        }
    }

    /**
     * The counter is supplied by the caller, so several factories can share one sequence.
     */
    public NamedThreadFactory(AtomicLong atomicLong) {
        this.mode = 1;
        this.counter = atomicLong;
    }
}
