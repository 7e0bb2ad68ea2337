package app.background;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the analytics SDK's HTTP work while the application is in the background: the lifecycle
 * tracker sets suspended (under lock) when the app leaves the foreground and clears it, signalling
 * condition, when it comes back. A request made while it is set is not sent (the events stay
 * stored for a later window), so no thread is kept waiting.
 */
public final class BackgroundGate {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public boolean suspended;

    public boolean isSuspended() {
        lock.lock();
        try {
            return suspended;
        } finally {
            lock.unlock();
        }
    }
}
