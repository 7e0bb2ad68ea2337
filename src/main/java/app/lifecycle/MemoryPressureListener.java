/*
 * Ties a cache owner to Android's component callbacks. Trim-memory events go to the owner's cache,
 * and a connectivity monitor is chosen at construction. The owner is held only weakly; once it has
 * been collected, the next configuration or trim callback calls release. release unregisters the
 * callbacks and shuts the monitor down, and its body runs only once.
 */
package app.lifecycle;

import O9.E_2;

import Tf.H_2;

import kotlin.Unit;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.core.content.ContextCompat;

public final class MemoryPressureListener implements ComponentCallbacks2 {
    public final Context context;
    /**
     * Held weakly, so this listener does not keep the owner reachable; callbacks then see null
     * once the owner is collected.
     */
    public final WeakReference<N7.k_2> ownerRef;
    public final X7.e_2 connectivityMonitor;
    public volatile boolean isOnline;
    public final AtomicBoolean released;

    public MemoryPressureListener(N7.k_2 owner, Context context, boolean monitorConnectivity) {
        this.context = context;
        this.ownerRef = new WeakReference<>(owner);
        X7.e_2 monitor;
        if (monitorConnectivity) {
            // getClass() throws on a null owner, so this null check applies only when monitoring
            // is requested.
            owner.getClass();
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            // H_2 is built only when a ConnectivityManager exists and ACCESS_NETWORK_STATE is
            // granted (0); every other path, including an exception from H_2, falls back to
            // E_2(27).
            if (connectivityManager != null
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    monitor = new H_2(connectivityManager, this);
                } catch (Exception exception) {
                    monitor = new E_2(27);
                }
            } else {
                monitor = new E_2(27);
            }
        } else {
            monitor = new E_2(27);
        }
        this.connectivityMonitor = monitor;
        this.isOnline = this.connectivityMonitor.b();
        this.released = new AtomicBoolean(false);
        // Registration comes last, so callbacks only ever see a fully built listener.
        this.context.registerComponentCallbacks(this);
    }

    public final void release() {
        // getAndSet makes release idempotent: a repeated or concurrent second call returns early
        // without unregistering twice.
        if (this.released.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.connectivityMonitor.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Configuration changes carry no work here and only serve to notice a collected owner.
        if (this.ownerRef.get() == null) {
            release();
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is handled as the strongest trim level, 80 (TRIM_MEMORY_COMPLETE).
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        N7.k_2 owner = this.ownerRef.get();
        Unit unit;
        if (owner == null) {
            unit = null;
        } else {
            // A null cache skips the trim, but the owner still counts as present, so the listener
            // stays registered.
            W7.c_2 cache = (W7.c_2) owner.c.getValue();
            if (cache != null) {
                cache.a.a(level);
                A.E_2 secondaryCache = cache.b;
                synchronized (secondaryCache) {
                    // Levels 10 and above reach the secondary cache except 20
                    // (TRIM_MEMORY_UI_HIDDEN); for example, 5 and 20 skip it, while 15 and 80 run
                    // e().
                    if (level >= 10 && level != 20) {
                        secondaryCache.e();
                    }
                }
            }
            unit = kotlin.Unit.INSTANCE;
        }
        // The owner is gone, so stop listening.
        if (unit == null) {
            release();
        }
    }
}
