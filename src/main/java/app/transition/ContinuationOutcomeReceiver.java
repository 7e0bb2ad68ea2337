/*
 * Bridges an OutcomeReceiver callback to a CancellableContinuation; the AtomicBoolean it extends
 * records whether an outcome has already arrived.
 */
package app.transition;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.CancellableContinuation;

import results.ResultKt;

/**
 * An {@link OutcomeReceiver} that resumes a continuation with the first outcome it receives.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation cancellableContinuation) {
        super(false);
        this.continuation = cancellableContinuation;
    }

    public final void onError(Throwable th) {

        // compareAndSet lets only the first of onError and onResult through; any later call is
        // dropped.
        if (this.compareAndSet(false, true)) {

            // Errors go in wrapped by ResultKt.failure, while onResult passes the raw object.
            this.continuation.resumeWith(ResultKt.failure(th));
        }
    }

    public final void onResult(Object obj) {

        if (this.compareAndSet(false, true)) {

            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        // Prints true once an outcome has been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
