package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

import com.pushio.manager.PushIOActivityLauncher;

/**
 * Follows every activity's lifecycle for the push SDK: the state of each activity (a resumed one
 * can host banner messages) and whether the app is in the foreground (state 1) or not (0). The
 * app coming to the foreground by itself is tracked as "$ExplicitAppOpen"; an open from a push is
 * tracked by PushIOActivityLauncher instead.
 */
public final class AppState implements Application.ActivityLifecycleCallbacks {
    public static final AppState instance = new AppState();

    public boolean registered;
    public final Map activityStates = new WeakHashMap<Activity, ActivityState>();

    public synchronized int getState() {
        for (Object state : activityStates.values()) {
            if (state == ActivityState.STARTED || state == ActivityState.RESUMED || state == ActivityState.PAUSED) {
                return 1;
            }
        }
        return 0;
    }

    public int currentAppState() {
        return getState();
    }

    /** Registers these callbacks with the application once, however often it is asked. */
    public synchronized void register(Application application) {
        if (!registered) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    private synchronized void set(Activity activity, ActivityState state) {
        activityStates.put(activity, state);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        set(activity, ActivityState.CREATED);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean wasBackground = getState() == 0;
        set(activity, ActivityState.STARTED);
        if (wasBackground && !(activity instanceof PushIOActivityLauncher)) {
            PushIOManager manager = PushIOManager.getInstance(activity.getApplicationContext());
            manager.trackEvent("$ExplicitAppOpen");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        set(activity, ActivityState.RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        set(activity, ActivityState.PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        set(activity, ActivityState.STOPPED);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activityStates.remove(activity);
    }
}
