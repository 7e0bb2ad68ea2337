package app.background;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the analytics SDK's HTTP work while the application is in the background: the lifecycle
 * tracker sets suspended (under lock) when the app leaves the foreground and clears it, signalling
 * condition, when it comes back. Requests wait in awaitOpen while it is set.
 */
public final class BackgroundGate {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public boolean suspended;

    public void awaitOpen() throws InterruptedException {
        lock.lock();
        try {
            while (suspended) {
                condition.await();
            }
        } finally {
            lock.unlock();
        }
    }
}
