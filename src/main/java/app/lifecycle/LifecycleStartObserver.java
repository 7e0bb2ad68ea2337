/*
 * Bridges a lifecycle to a coroutine: it holds a suspended continuation and resumes it when the
 * observed owner gets its onStart callback.
 */
package app.lifecycle;

import kotlin.Unit;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuation;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final CancellableContinuation startLifecycleContour;

    public LifecycleStartObserver(CancellableContinuation cancellableContinuation) {
        this.startLifecycleContour = cancellableContinuation;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        Unit unit = kotlin.Unit.INSTANCE;
        // Resuming with Unit wakes the caller that suspended waiting for the owner to start.
        this.startLifecycleContour.resumeWith(unit);
    }
}
