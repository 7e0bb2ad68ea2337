/*
 * Feeds Android activity lifecycle callbacks into the event tracker. When their configuration
 * switches are on, it emits automatic start, resume, pause, end, push-open, application start,
 * foreground and background events. A configurationChanging flag is carried through pause,
 * save-state, create and destroy, so callbacks caused by an activity being recreated for a
 * configuration change emit no automatic activity events. onActivityStopped treats the app as
 * backgrounded when no foreground process lists this package; it then flushes or pauses the
 * EventSender and suspends the BackgroundGate, and the next resume with inBackground set reverses
 * that. The EventSender's paused and sendingAllowed fields are the handshake between those two
 * paths, and firstLaunch gates one-time setup in onActivityStarted.
 */
package analytics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.background.BackgroundGate;
import app.dispatch4.TaskRunner;
import app.util.SharedUtils;
import app.tracking.AppConfig;
import com.bumptech.glide.c_2;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set true at the end of onActivityStopped's background transition and cleared at the end of
     * onActivityResumed's foreground steps. A second stop therefore skips the background steps,
     * and only the first resume after background runs the foreground steps.
     */
    public boolean inBackground;
    /**
     * onActivityStarted runs its one-time setup only while this is true, and that block clears it,
     * so later starts skip the setup; being volatile, a write is seen by reads on other threads.
     */
    public volatile boolean firstLaunch;
    /**
     * Traced for an activity recreated with isChangingConfigurations() true: pause sets it true,
     * stop is skipped, save-state stores true in the bundle, destroy resets it to false, create
     * restores true from the bundle, and start and resume skip their events; it stays true until
     * the next pause recomputes it.
     */
    public boolean configurationChanging;
    private static final String TAG = "ORAActivityLifecycle";

    /**
     * Shared instance of the tracker.
     */
    public static ActivityLifecycleTracker instance;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Cleared before the bundle check so an activity created without saved state starts with
        // the flag off, even if an earlier recreation left it true.
        this.configurationChanging = false;
        String activityName = activity.getClass().getSimpleName();
        if(savedInstanceState != null) {
            // Reads the value written under the same key by onActivitySaveInstanceState;
            // Bundle.getBoolean yields false when the key is absent.
            this.configurationChanging = savedInstanceState.getBoolean("isConfigurationChanged");
            SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityCreated retrieved isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
        }
        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityCreated(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
    }
    /**
     * Called when an activity is destroyed.
     *
     * Resets the configuration change flag.
     *
     * @param activity the activity that has been destroyed.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        this.configurationChanging = false;
        String activityName = activity.getClass().getSimpleName();
        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityDestroyed(", activityName, "), isConfigurationChanged: false"}));
    }
    /**
     * Called when an activity is paused.
     *
     * If the pause is not due to a configuration change and automatic activity events are enabled,
     * a pause event is tracked.
     *
     * @param activity the activity that has been paused
     */
    @Override
    public void onActivityPaused(Activity activity) {

        String activityName = activity.getClass().getSimpleName();
        // Recomputed from the activity rather than carried over, and stop, start and resume later
        // read this value.
        this.configurationChanging = activity.isChangingConfigurations();
        final EventTracker eventTracker = EventTracker.getInstance();
        // Boolean.parseBoolean returns true only for "true" in any letter case, so a missing or
        // other setting disables the pause event.
        final boolean autoEnableFlag = Boolean.parseBoolean(eventTracker.getConfigValue("ora_dc_activity_auto_enabled"));

        if (this.configurationChanging) {
            SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityPaused(", activityName, ") automatic DC skipped due to a configuration change event."}));
        } else if (autoEnableFlag) {
            Event2 event = new Event2("/activity/pause", activityName, activityName, "pause", "61", null);
            // Each automatic event in this class is passed to AppConfig.record before the tracker
            // tracks it.
            AppConfig.record(event);
            eventTracker.track(event);
        }
        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityPaused(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
    }
    /**
     * Called when an activity is resumed.
     *
     * If the resume is not due to a configuration change, a resume event may be tracked.
     *
     * If we are resuming from background to foreground then the event sending is resumed.
     *
     * @param activity the activity that has been resumed
     */
    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();

        // Set by the pause or create of a recreation, so neither the resume event nor the
        // foreground transition runs for a recreated activity.
        if (this.configurationChanging) {
            SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityResumed(", activityName, ") automatic DC skipped due to the configuration change event."}));
        } else {
            if (ConfigSetting.ACTIVITY_AUTO_ENABLED.getBoolValue()) {
                final EventTracker eventTracker = EventTracker.getInstance();
                final Event2 event = new Event2("/activity/resume", activityName, activityName, "resume", "61", null);
                AppConfig.record(event);
                eventTracker.track(event);

            }

            if (inBackground) {
                // Release the background gate unless HTTP background tasks are enabled.
                if(!ConfigSetting.HTTP_BACKGROUND_TASK_ENABLED.getBoolValue()){
                    // The lock guards the suspended field, and the condition's signalAll throws
                    // IllegalMonitorStateException unless that lock is held, so both steps stay
                    // inside it and the finally block always releases it.
                    ScopedCallback eventLogCallbacks = ScopedCallback.get();
                    BackgroundGate backgroundGate=eventLogCallbacks.gate;
                    ReentrantLock gateLock = backgroundGate.lock;
                    gateLock.lock();
                    try {
                        backgroundGate.suspended = false;
                        backgroundGate.condition.signalAll();
                    } finally {
                        gateLock.unlock();
                    }
                }

                final EventSender eventSender = EventTracker.getInstance().eventSender;
                // Both flags are true only after onActivityStopped paused the sender itself.
                // Clearing sendingAllowed before resumeSending keeps a later resume from resuming
                // again, and a sender that is paused with sendingAllowed false is left paused.
                if (eventSender.paused) {
                    if (eventSender.sendingAllowed) {
                        // Only resume the event sender if it was paused when we last went into the background.
                        eventSender.sendingAllowed = false;
                        eventSender.resumeSending();
                    }
                }

                final EventTracker eventTracker = EventTracker.getInstance();

                final boolean autoEnableFlag = ConfigSetting.FOREGROUND_AUTO_ENABLED.getBoolValue();
                if (autoEnableFlag) {
                    final Event2 event = new Event2("/application/foreground", activityName, activityName, "foreground", "61", null);
                    AppConfig.record(event);
                    eventTracker.track(event);
                }

                SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .AppEnterForeground(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
                // Cleared last, after the foreground event, so the next stop can run the
                // background transition again.
                inBackground = false;

            }
        }
        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityResumed(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Destroy clears the field after this callback, so the bundle copy is what lets
        // onActivityCreated of the recreated instance see the flag.
        this.configurationChanging = activity.isChangingConfigurations();
        outState.putBoolean("isConfigurationChanged", this.configurationChanging);
        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivitySaveInstanceState(", activity.getClass().getSimpleName(), ", outState) retrieved isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
    }

    /**
     * Called when an activity is started.
     *
     * Tracks notification opens, deep link session info, the first application start
     * and, unless a configuration change is in progress, the activity start.
     *
     * @param activity the activity that has been started.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        final EventTracker eventTracker = EventTracker.getInstance();
        String activityName = activity.getClass().getSimpleName();

        String notificationMsg=activity.getIntent().getStringExtra( "ora_notification");

        final boolean pushEnabledFlag = Boolean.parseBoolean(eventTracker.getConfigValue("ora_dc_push_auto_enabled"));
        final boolean autoEnableFlag = Boolean.parseBoolean(eventTracker.getConfigValue("ora_dc_activity_auto_enabled"));

        if ((notificationMsg != null) && pushEnabledFlag) {
            Event2 event=new Event2("/application/notification",notificationMsg,activityName,"push_open", "1", null);
            AppConfig.record(event);
            eventTracker.track(event);
            SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .triggerNotificationEvent(", activityName, ") ", "notification message:", notificationMsg}));
        }

        Uri data = activity.getIntent().getData();
        // Only intent data whose string form starts with "ora" is handled; its query string is
        // passed to c_2.B and the result is added to a new empty Event2.
        if (data != null && data.toString().startsWith("ora")) {
            final Uri uri = activity.getIntent().getData();
            Event2 viewDurationEvent = null;
            if (uri != null) {
                viewDurationEvent = new Event2();
                viewDurationEvent.putAll(c_2.B(uri.getQuery()));
                //Check if the data for view duration exists
                boolean vt_view_source = viewDurationEvent.containsParam("ora_vtvs");
                boolean vt_first_time_load_hint =  viewDurationEvent.containsParam("ora_vt_f_tlh");
                boolean vt_view_identifier = viewDurationEvent.containsParam("ora_vtid");
                // Session info is forwarded only when all three view-duration parameters are
                // present. It goes as a MethodCall naming setSessionInfo, with the dispatcher as
                // target and the parsed event as argument, handed to eventTracker.invoke. A
                // dispatcher that is not a Session makes the cast throw ClassCastException.
                if (vt_view_source && vt_first_time_load_hint && vt_view_identifier) {
                    Session session = (Session) eventTracker.dispatcher;
                    MethodCall methodCall = new MethodCall();
                    methodCall.target = session;
                    methodCall.argument = viewDurationEvent;
                    methodCall.methodName = "setSessionInfo";
                    eventTracker.invoke(methodCall);
                }
            }
        }

        // One-time setup: replaces the process-wide default uncaught exception handler with a
        // CrashReporter, clears firstLaunch, starts a TaskRunner on a new thread without waiting
        // for it, and posts the application start event under the resolved application name.
        if (this.firstLaunch) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(activity.getApplicationContext()));
            this.firstLaunch = false;
            Context mCtx = activity.getBaseContext();
            final EventTracker eventTracker1 = EventTracker.getInstance();
            Thread loadThread = new Thread(new TaskRunner(4, eventTracker1, false, mCtx));
            loadThread.start();
            String applicationName = Dimension.resolveAppName(mCtx);
            final EventTracker eventTracker11 = EventTracker.getInstance();
            final boolean autoEnableFlag1 = Boolean.parseBoolean(eventTracker11.getConfigValue("ora_dc_app_start_auto_enabled"));
            if (autoEnableFlag1) {
                Event2 event = new Event2("/application/start", applicationName,applicationName,"startup", "61", null);
                AppConfig.record(event);
                eventTracker11.track(event);
            }

        }

        // autoEnableFlag was read at the top of the method; the start event and the optional
        // screen view obey the same configuration-change skip as the other callbacks.
        if (this.configurationChanging) {
            SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityStarted(", activityName, ") ", "automatic DC skipped due to the configuration change event."}));
        } else if (autoEnableFlag) {
            Event2 event = new Event2("/activity/start", activityName, activityName, "start", "61", null);
            AppConfig.record(event);
            eventTracker.track(event);
            if(ConfigSetting.SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED.getBoolValue()){
                HashMap map = new HashMap();
                map.put("wt.cg_n", "triggered by automatic event");
                Event2 screenViewlinkEvent = new Event2("/screen/view", activityName, null, "screen", "0", "screenView", map);
                AppConfig.record(screenViewlinkEvent);
                // The three element parameters are added after AppConfig.record and before track.
                screenViewlinkEvent.putParam("ora.element_id", null);
                screenViewlinkEvent.putParam("ora.element_name", activityName);
                screenViewlinkEvent.putParam("ora.element_type", "screen");
                eventTracker.track(screenViewlinkEvent);
            }
        }

        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityStarted(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
    }

    /**
     * Called when an activity is stopped.
     *
     * If the stop is not due to a configuration change, an end event may be tracked.
     *
     * If the application is not already in the background and no foreground process of this
     * package is running, the application is treated as moving to the background.
     *
     * @param activity the activity that has been stopped
     */
    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.getClass().getSimpleName();

        if (this.configurationChanging) {
            SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityStopped(", activityName, ") automatic DC skipped due to a configuration change event."}));
        } else {

            if (ConfigSetting.ACTIVITY_AUTO_ENABLED.getBoolValue()) {
                final EventTracker eventTracker = EventTracker.getInstance();
                final Event2 event = new Event2("/activity/end", activityName, activityName, "end", "61", null);
                AppConfig.record(event);
                eventTracker.track(event);

            }

            // The process check and background steps run only when not already in background; a
            // further stop emits just the end event.
            if (!inBackground) {

            final Context applicationContext = activity.getApplicationContext();
            final ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfos = null;
                try {
                    // An exception or a null list is only logged; either way the loop below is
                    // skipped and the stop counts as the move to background.
                    processInfos = activityManager.getRunningAppProcesses();

                    if (processInfos == null) {
                        SharedUtils.logLong(Log.DEBUG, TAG, "getRunningAppProcesses() returning null");
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception in getting running processes", ex);
                }

                if (processInfos != null) {
                        // Walk all running processes. We are looking for a process running at foreground
                        // whose package list contains our package name.

                        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                            // A foreground-importance process whose package list holds this
                            // package means the app is still in front. The method then logs and
                            // returns early, skipping the background steps and the final log line.
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                for (String processName : processInfo.pkgList) {
                                    if (processName.equals(applicationContext.getPackageName())) {
                                        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityStopped(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
                                        return;
                                    }
                                }
                            }
                        }
                }
            }

            // Two exclusive background strategies: flush pending events now and leave the sender
            // unpaused, so the next resume has nothing to resume; or suspend the gate and pause
            // the sender.
            if (ConfigSetting.FLUSH_EVENTS_IN_APP_BACKGROUND.getBoolValue()) {
                // Sending all pending events in background.
                final EventSender eventSender = EventTracker.getInstance().eventSender;
                eventSender.dispatchSend(-1, true, true);
            } else {
                // Pause the event sender.
                // Suspend the background gate unless HTTP background tasks are enabled.
                if(!ConfigSetting.HTTP_BACKGROUND_TASK_ENABLED.getBoolValue()){
                    ScopedCallback eventLogCallbacks = ScopedCallback.get();
                    BackgroundGate backgroundGate=eventLogCallbacks.gate;
                    ReentrantLock gateLock = backgroundGate.lock;
                    gateLock.lock();
                    try {
                        // Only raises the flag under the lock; waking any waiters is left to
                        // onActivityResumed, which clears it and signals.
                        backgroundGate.suspended = true;
                    } finally {
                        gateLock.unlock();
                    }
                }

                final EventSender eventSender = EventTracker.getInstance().eventSender;
                if (!eventSender.paused) {
                    // Only pause the event sender if it's not already paused.
                    eventSender.sendingAllowed = true;
                    eventSender.paused = true;
                    if (eventSender.scheduledTask != null) {
                        eventSender.scheduledTask.cancel(false);
                    }
                    eventSender.sendTask.deferred = true;
                    SharedUtils.logLong(Log.DEBUG, "ORAEventSender", "EventSender paused");
                }
            }

            final EventTracker eventTracker = EventTracker.getInstance();
            final boolean autoEnableFlag = ConfigSetting.FOREGROUND_AUTO_ENABLED.getBoolValue();
            if (autoEnableFlag) {
                final Event2 event = new Event2("/application/background", activityName,activityName,"background", "61", null);
                AppConfig.record(event);
                eventTracker.track(event);
            }

            SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .AppEnterBackground(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
            // Set last, so later stops skip the process check until a resume clears it.
            inBackground = true;
            }
        }
        // Reached on every path except the early return taken when a foreground process of this
        // package is found.
        SharedUtils.logLong(Log.DEBUG, TAG, TextUtils.join("", new String[] {" .onActivityStopped(", activityName, "), isConfigurationChanged: ", String.valueOf(this.configurationChanging)}));
    }
}
