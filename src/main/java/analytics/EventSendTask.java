/*
 * Enriches one event, then either hands it to the sender for an immediate send or stores it for
 * batched sending. sendEvent adds device dimensions and lets the Session stamp session and visitor
 * fields. For conversion events it also attaches the stored install referrer. The immediate flag
 * selects scheduleSend, otherwise storeEvent runs. Any RuntimeException along the way, such as the
 * Session's missing-timestamp error, is logged and the event is dropped.
 */
package analytics;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.SharedUtils;

public final class EventSendTask extends Task2 {
    public final CoreConfig context;
    public final boolean immediate;
    public final Event2 event;
    public final EventManager eventStore;
    public final EventSender dispatcher;
    public final Session session;

    public EventSendTask(Event2 event, CoreConfig context, Session session, EventManager eventStore, EventSender eventSender, boolean immediate) {
        this.event = event;
        this.context = context;
        this.session = session;
        this.eventStore = eventStore;
        this.dispatcher = eventSender;
        this.immediate = immediate;
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final Object doWork() {
        sendEvent();
        return null;
    }

    public final Void sendEvent() {
        CoreConfig config = this.context;
        Event2 event = this.event;
        try {
            event.putAll(Dimension.collect(config.context));
            // Must run before storing or sending so the event carries session fields; it throws
            // IllegalStateException when wt.ets is absent, and the catch below handles that.
            this.session.processEvent(event);
            if (event.containsParam("wt.conv")) {
                SharedPreferences sharedPreferences = config.context.getSharedPreferences("ORAReferrerStore", 0);
                String string = sharedPreferences.getString("referrer", "");
                if (!TextUtils.isEmpty(string)) {
                    event.putAll(com.bumptech.glide.c_2.C(string));
                    event.putParam("wt.fr", string);
                }
            }
            if (this.immediate) {
                scheduleSend();
            } else {
                storeEvent();
            }
        } catch (RuntimeException e) {
            SharedUtils.logError("ORATaskEvent", TextUtils.join("", new String[]{".runTask() RuntimeException while processing event: ", event.toString(), e.getMessage()}));
        }
        return null;
    }

    public final void storeEvent() {
        Event2 event = this.event;
        this.eventStore.storeEvent(event);
        EventSender sender = this.dispatcher;
        int count = sender.eventManager.countEvents();
        int batchSize = sender.eventThreshold;
        // For example, a threshold of 10 with 12 stored events dispatches with 2 as the first
        // argument, the number of events above the threshold.
        if (count >= batchSize) {
            sender.dispatchSend(count - batchSize, false, false);
            SharedUtils.log(2, "ORAEventSender", "Sending extra events from store.");
        }
    }

    public final void scheduleSend() {
        EventSender sender = this.dispatcher;
        if (sender.healthStatus.isReadyToSend()) {
            EventTracker.getInstance().submit(new EventBatchSender(sender.config, sender.healthStatus, sender.paused, this.event));
        } else if (Boolean.parseBoolean(String.valueOf(this.context.getValue("ora_dc_immediate_event_storing_enabled")))) {
            storeEvent();
        }
    }
}
