/*
 * Cancel-once guard: cancel runs the stored transition callback and the CancellationSignal at most
 * once, marks running while they execute and wakes monitor waiters when done.
 */
package app.transition;

import android.os.CancellationSignal;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

/**
 * Cancels a pending transition and its {@link CancellationSignal} at most once.
 */
public final class TransitionCancellationSignal {

    public CancellationSignal signal;

    public boolean cancelled;

    public boolean running;

    public androidx.transition.a_2 transitionInfo;

    public final void cancel() {

        androidx.transition.a_2 info;
        CancellationSignal signal;

        synchronized (this) {

            // Later calls return at once, even while the first is still running.
            if (this.cancelled) {

                return;
            }

            this.cancelled = true;
            this.running = true;

            // Both fields are copied under the lock so the callbacks use one consistent pair.
            info = this.transitionInfo;
            signal = this.signal;
        }

        // Callbacks run outside the lock.
        try {

            if (info != null) {

                Object endRunnable = info.f;
                Object startRunnable = info.e;

                FragmentTransitionSupport.a((Runnable) startRunnable, (Transition) info.g, (Runnable) endRunnable);
            }

            if (signal != null) {

                signal.cancel();
            }

        } finally {

            synchronized (this) {

                // Runs even if a callback throws, so running is cleared and threads waiting on
                // this object are woken.
                this.running = false;
                this.notifyAll();
            }
        }
    }
}
