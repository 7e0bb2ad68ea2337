/*
 * Tracks visitor and session identity and stamps it onto events, keeping state in the ORASession
 * preference store. The constructor restores the session start and last event time and loads or
 * creates the visitor id. It also reads the timeout and maximum length from ConfigSetting.
 * processEvent then uses each event's wt.ets timestamp to decide whether a new session begins, and
 * writes the result back.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.wrapper.ResourceHolder;

public final class Session {
    public String visitorId;
    public final ResourceHolder store;
    public long maxSessionMillis;
    public long sessionTimeoutMillis;
    public long sessionStart;
    public long lastEventTime;
    public boolean persistent = true;

    public Session(Context context, CoreConfig config) {
        this.store = new ResourceHolder(context, "ORASession");
        this.sessionStart = 0;
        this.lastEventTime = 0;
        SharedPreferences sharedPreferences = (SharedPreferences) this.store.source;
        // The two times are restored only together; if either key is missing both stay 0, and
        // processEvent then treats the next event as the first.
        if (sharedPreferences.contains("session start") && sharedPreferences.contains("last event")) {
            this.sessionStart = Long.parseLong(this.store.getPreference("session start"));
            this.lastEventTime = Long.parseLong(this.store.getPreference("last event"));
        }
        if (sharedPreferences.contains("visitor id")) {
            this.visitorId = this.store.getPreference("visitor id");
        } else {
            this.visitorId = UUID.randomUUID().toString();
            if (this.persistent) {
                this.store.putPreference("visitor id", this.visitorId);
            }
        }
        this.maxSessionMillis = ConfigSetting.MAX_SESSION_MILLIS.getIntValue();
        this.sessionTimeoutMillis = ConfigSetting.SESSION_TIMEOUT_MILLIS.getIntValue();
        config.addObserver(new ConfigObserver(this, 3));
    }

    public final void processEvent(Event2 event) {
        if (event.containsParam("wt.ets")) {
            // Throws NumberFormatException if wt.ets is not a whole number.
            long parseLong = Long.parseLong(event.getParam("wt.ets"));
            // Zero means no session is known, so this event opens the first one and is flagged as
            // a first visit with no previous hit time.
            if (0 == this.sessionStart) {
                startSession(parseLong);
                event.putParam("wt.vt_f", "1");
                event.putParam("wt.vt_f_s", "1");
                event.putParam("wt.vt_f_tlh", "0");
            } else {
                event.putParam("wt.vt_f_tlh", String.valueOf(this.lastEventTime));
                // A new session starts after inactivity or once the maximum length is reached
                if (parseLong - this.lastEventTime >= this.sessionTimeoutMillis || parseLong - this.sessionStart >= this.maxSessionMillis) {
                    // For example, with a timeout of 1800000, a last event at 1000 and wt.ets
                    // 1801000, the gap is exactly 1800000, so a new session starts; otherwise
                    // wt.vt_f_s is not set here.
                    startSession(parseLong);
                    event.putParam("wt.vt_f_s", "1");
                }
            }
            this.lastEventTime = parseLong;
            if (this.persistent) {
                this.store.putPreference("last event", String.valueOf(parseLong));
            }
            event.putParam("wt.vtvs", String.valueOf(this.sessionStart));
            // The session id joins the visitor id and the session start, e.g. "v1.5000" for
            // visitor v1 and start 5000.
            event.putParam("wt.vt_sid", this.visitorId + "." + this.sessionStart);
            event.putParam("wt.co_f", this.visitorId);
            event.putParam("wt.vtid", this.visitorId);
            return;
        }
        throw new IllegalStateException("Event does not contain wt.ets");
    }

    public final void startSession(long start) {
        this.sessionStart = start;
        if (this.persistent) {
            this.store.putPreference("session start", String.valueOf(this.sessionStart));
        }
    }
}
