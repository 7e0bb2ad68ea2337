package app.lifecycle;

import Ud.A_2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import of.m_2;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final m_2 startLifecycleContour;

    public LifecycleStartObserver(m_2 cancellableContinuation) {
        this.startLifecycleContour = cancellableContinuation;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        A_2 unit = A_2.a;
        // Resumes startLifecycleContour with the unit value when the owner starts.
        this.startLifecycleContour.resumeWith(unit);
    }
}
