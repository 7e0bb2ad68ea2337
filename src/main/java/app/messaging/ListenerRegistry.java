package app.messaging;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.sql.ApkFileRepository;
import logging.Logger;

/**
 * The push SDK's event manager: each tracked event is stored in the "events" table and handed to
 * every registered listener; stored events are later sent in batches by BatchSyncRequest.
 */
public final class ListenerRegistry {
    public static final ListenerRegistry instance = new ListenerRegistry();

    public Context context;
    public ApkFileRepository storage;
    public final CopyOnWriteArrayList<EventListener2> listeners = new CopyOnWriteArrayList<>();

    public void init(Context context) {
        if (this.context != null) {
            return;
        }
        this.context = context;
        this.storage = new ApkFileRepository(context, 11);
        if (BatchSyncRequest.instance == null) {
            BatchSyncRequest sync = new BatchSyncRequest();
            sync.init(context);
            BatchSyncRequest.instance = sync;
        }
    }

    public void addListener(EventListener2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Stores the event, then tells every listener, in the order they registered. */
    public void save(EngagementRecord event) {
        Logger.log(2, "PIOEM tE " + event);
        if (context != null) {
            ContentValues values = new ContentValues();
            values.put("eventID", event.engagementId);
            values.put("eventName", event.reportId);
            values.put("extra", event.notificationType);
            values.put("sessionID", event.timestamp);
            values.put("timestamp", event.deepLinkUrl);
            PushIODatabase.getInstance(context).insertValues("events", values);
        }
        for (EventListener2 listener : listeners) {
            listener.onEvent(event);
        }
    }

    /** Removes the batch and the events it carried; false when neither was stored. */
    public boolean deleteBatch(EventBatch batch) {
        if (batch == null || context == null) {
            return false;
        }
        PushIODatabase db = PushIODatabase.getInstance(context);
        boolean eventsDeleted = false;
        if (batch.events != null && !batch.events.isEmpty()) {
            String[] ids = new String[batch.events.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = ((EngagementRecord) batch.events.get(i)).engagementId;
            }
            eventsDeleted = db.deleteByIds(ids, "events", "eventID");
        }
        boolean batchDeleted = db.deleteBatch(batch.batchId);
        return batchDeleted || eventsDeleted;
    }

    /** The stored events between the batch's first and last event id. */
    public ArrayList fetchEvents(EventBatch batch) {
        if (context == null) {
            return new ArrayList();
        }
        return toEvents(PushIODatabase.getInstance(context).getEventsInRange(new String[]{batch.startEventId, batch.endEventId}));
    }

    /** Rows of the "events" table as events; null gives an empty list. */
    public static ArrayList toEvents(List rows) {
        ArrayList<EngagementRecord> events = new ArrayList<>();
        if (rows != null) {
            for (Object row : rows) {
                ContentValues values = (ContentValues) row;
                EngagementRecord event = new EngagementRecord();
                event.engagementId = values.getAsString("eventID");
                event.reportId = values.getAsString("eventName");
                event.notificationType = values.getAsString("extra");
                event.timestamp = values.getAsString("sessionID");
                event.deepLinkUrl = values.getAsString("timestamp");
                events.add(event);
            }
        }
        return events;
    }
}
