package app.dispatch4;

import java.util.concurrent.Callable;

import tasks.TaskCompletionSource2;

/**
 * A Runnable whose kind picks the work it does on the thread or executor that runs it:
 * <ul>
 * <li>4 (analytics.ActivityLifecycleTracker, first activity start): loads the install referrer for
 * the analytics SDK. Stand-in for the Play install-referrer service, which is not on the class
 * path: no referrer is known here, so nothing is stored.</li>
 * <li>27 (tasks.Tasks2.submit): runs the callable and completes the task source with its result,
 * or with the exception it threw.</li>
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
            case 27: {
                TaskCompletionSource2 source = (TaskCompletionSource2) target;
                try {
                    source.setResult(((Callable<?>) arg).call());
                } catch (Exception e) {
                    source.setException(e);
                } catch (Throwable t) {
                    source.setException(new RuntimeException(t));
                }
                return;
            }
            default:
                // Kind 4: no install referrer can be read here (see the class comment).
                return;
        }
    }
}
