/*
 * Records a crash as an error event when automatic error tracking is enabled, then passes the
 * exception to the default handler captured when this object was created. The event is built,
 * enriched through EventTracker and sent on the crashing thread before delegation.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import app.tracking.AppConfig;

import java.util.HashMap;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Read when the object is created, so it refers to whatever default handler was installed at
     * that moment.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    public final CoreConfig config;
    public final Context context;

    public CrashReporter(Context context2) {
        this.config = new CoreConfig(context2);
        this.context = context2;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // The cast requires the config to return a Boolean for this key.
        boolean booleanValue = ((Boolean) this.config.getValue("ora_dc_error_auto_enabled")).booleanValue();
        String identifier = Dimension.getIdentifier(this.context);
        if (booleanValue) {
            HashMap hashMap = new HashMap();
            hashMap.put("stackTrace", Log.getStackTraceString(th));
            EventTracker tracker = EventTracker.getInstance();
            String message = th.getMessage();
            Event2 event = new Event2("/application/error", identifier, identifier, "error", "64", hashMap);
            event.putParam("wt.err", message);
            AppConfig.record(event);
            tracker.prepareEvent(event);
            EventTracker.applyGlobalParams(event);
            // Sent directly with sendEvent, not queued, so the report is attempted before the
            // default handler runs.
            new EventSendTask(event, tracker.config, tracker.session, tracker.eventManager, tracker.eventSender, false).sendEvent();
        }
        // Reached whether or not error tracking is enabled.
        this.defaultHandler.uncaughtException(thread, th);
    }
}
