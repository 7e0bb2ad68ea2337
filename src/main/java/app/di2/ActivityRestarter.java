/*
 * Restarts an activity in one of two ways chosen by mode. Mode 0 finishes any ConversationActivity
 * instance held in ConversationActivity.q and starts a new ConversationActivity from the given
 * activity. Every other mode recreates the given activity. Below API 28 it first tries a
 * reflective route through e_2 and d_2, and falls back to activity.recreate() when that route is
 * unavailable or throws.
 */
package app.di2;

import app.push2.DeferredRunnable;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.d_2;
import androidx.core.app.e_2;

import java.lang.reflect.Method;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

public final class ActivityRestarter implements Runnable {
    /**
     * 0 selects the conversation restart; any other value selects the recreate path.
     */
    public final int mode;
    public final Activity activity;

    public ActivityRestarter(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                Activity activity2 = ConversationActivity.q;
                if (activity2 != null) {
                    // The flag and the static reference are cleared together, so a later run finds
                    // no instance to finish.
                    ConversationActivity.r = false;
                    activity2.finish();
                    ConversationActivity.q = null;
                }
                Activity activity3 = ConversationActivity.q;
                if (activity3 != null && activity3 != null) {
                    ConversationActivity.r = false;
                    activity3.finish();
                    ConversationActivity.q = null;
                }
                Intent intent = new Intent(activity, ConversationActivity.class);
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            default:
                if (activity.isFinishing()) {
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {
                    Class recreatorClass = e_2.a;
                    activity.recreate();
                    return;
                }
                Class recreatorClass = e_2.a;
                // On API 26 and 27 the route needs e_2.f to be non-null. Other levels below 28
                // call activity.recreate() inside the same callback registration instead.
                boolean z = sdk == 26 || sdk == 27;
                Method method = e_2.f;
                if ((!z || method != null) && (e_2.e != null || e_2.d != null)) {
                    try {
                        // Both values read from the activity must be non-null. Otherwise control
                        // leaves the try and reaches the plain recreate at the end.
                        Object obj = e_2.c.get(activity);
                        if (obj != null) {
                            Object obj2 = e_2.b.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                d_2 callbacks = new d_2(activity);
                                // The callbacks are registered before the restart. A code-13
                                // runnable for them is posted after it on both the normal and the
                                // exceptional exit.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = e_2.g;
                                handler.post(new DeferredRunnable(12, callbacks, false, obj));
                                try {
                                    if (z) {
                                        method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable th) {
                                    handler.post(new DeferredRunnable(13, application, false, callbacks));
                                    // The rethrow lands in the outer catch, so a failed reflective
                                    // call still ends in activity.recreate() at the end.
                                    throw th;
                                }
                                handler.post(new DeferredRunnable(13, application, false, callbacks));
                                return;
                            }
                        }
                    } catch (Throwable th) {
                        // Any failure falls back to a plain recreate below.
                    }
                }
                activity.recreate();
                return;
        }
    }
}
