package app.tracking;

import analytics.Event2;

/** Marks an automatic analytics event with the time it was recorded, before it is tracked. */
public final class AppConfig {
    private AppConfig() {
    }

    /** Sets the event time stamp ("wt.ets", epoch milliseconds) unless the event already has one. */
    public static void record(Event2 event) {
        if (!event.containsParam("wt.ets")) {
            event.putParam("wt.ets", String.valueOf(System.currentTimeMillis()));
        }
    }
}
