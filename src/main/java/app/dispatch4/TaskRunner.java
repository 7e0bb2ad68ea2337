package app.dispatch4;

/**
 * A Runnable whose kind picks the work it does on the thread or executor that runs it:
 * <ul>
 * <li>4 (analytics.ActivityLifecycleTracker, first activity start): loads the install referrer for
 * the analytics SDK. Stand-in for the Play install-referrer service, which is not on the class
 * path: no referrer is known here, so nothing is stored.</li>
 * </ul>
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object arg;

    public TaskRunner(int kind, Object target, boolean flag, Object arg) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.arg = arg;
    }

    public TaskRunner(int kind, Object target, Object arg) {
        this(kind, target, false, arg);
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // Kind 4: no install referrer can be read here (see the class comment).
                return;
        }
    }
}
