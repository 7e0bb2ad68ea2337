/*
 * Sends stored events to a routing URL in numbered batches, with only one request open at a time.
 * syncBatch first resends a batch row saved in the "batches" table. If there is none, it groups up
 * to ten rows from "events" under a new batch id, then posts them as JSON through sendRequest. The
 * response arrives in onError, which clears the requestInProgress and retryScheduled flags and
 * deletes the batch whatever the status. onEvent and a busy syncBatch both post a DispatchRunnable
 * to the main looper, and retryScheduled limits this to one pending post.
 */
package app.messaging;

import logging.Logger;
import http.HttpResponse;
import app.dispatch.DispatchRunnable;
import text.Strings;
import util.CommonUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BatchSyncRequest extends RequestDispatcher implements EventListener2 {

    public static BatchSyncRequest instance;
    /**
     * Batch of the request in flight; onError deletes this one, so it must be set before
     * sendRequest is called.
     */
    public EventBatch currentBatch;
    /**
     * Set when syncBatch claims the single request slot; cleared by a response, a dropped or empty
     * batch, a missing routing URL or an empty events table.
     */
    public boolean requestInProgress;
    /**
     * Set while a DispatchRunnable is posted, so repeated triggers post only one.
     */
    public boolean retryScheduled;

    /**
     * Both delete helpers remove the batch through ListenerRegistry and only log the outcome; a
     * false return is not retried. This one is used for rejected or over-retried batches and logs
     * the batch id.
     */
    public static void deleteBatchAfterFailure(EventBatch eventBatch) {
        if (ListenerRegistry.instance.deleteBatch(eventBatch)) {
            Logger.log(2, "PIOBatReqM cBSF Batch successfully deleted: " + eventBatch.batchId);
        } else {
            Logger.log(2, "PIOBatReqM cBSF Unable to delete batch: " + eventBatch.batchId);
        }
    }

    /**
     * Used when the batch was accepted, had no events left, or had no routing URL to send to.
     */
    public static void deleteBatchAfterSuccess(EventBatch eventBatch) {
        if (ListenerRegistry.instance.deleteBatch(eventBatch)) {
            Logger.log(2, "PIOBatReqM cBSS Batch successfully deleted");
        } else {
            Logger.log(2, "PIOBatReqM cBSS Unable to delete batch");
        }
    }

    /**
     * Sets up the providers that later supply the client id and user id in the payload, then
     * registers this object with ListenerRegistry for event callbacks.
     */
    @Override
    public final void init(Context context) {
        super.init(context);
        DeviceInfoProvider.INSTANCE.init(context);
        InboxManager.INSTANCE.init(context);
        ListenerRegistry.instance.addListener(this);
    }

    @Override
    public final void onEvent(EngagementRecord appEvent) {
        Logger.log(2, "PIOBatReqM oET " + appEvent);
        String reportId = appEvent.reportId;
        Logger.log(2, Strings.concat("PIOBatReqM oET ", reportId));
        // Only geofence and beacon entry or exit ids, compared ignoring case, cause a dispatch to
        // be posted; any other event is only logged.
        if (!TextUtils.isEmpty(reportId) &&
            (reportId.equalsIgnoreCase("$GEOFENCE_ENTRY") || reportId.equalsIgnoreCase("$GEOFENCE_EXIT") || reportId.equalsIgnoreCase("$BEACON_ENTRY") || reportId.equalsIgnoreCase("$BEACON_EXIT")) &&
            !this.retryScheduled) {
            this.retryScheduled = true;
            // Posted to the main looper with a 1 ms delay instead of running inline, so the work
            // runs on the main thread after the current call returns.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 20), 1L);
        }
    }

    @Override
    public final void onRequestFinished() {}

    /**
     * Handles the server's answer to the batch POST. Status 200 or 202 counts as accepted, and
     * anything else, e.g. 500, goes to the failure helper. Both helpers delete the batch, so a
     * rejected batch is not resent.
     */
    @Override
    public final void onError(HttpResponse httpResponse) {
        // Both flags are cleared before deletion, so the next syncBatch can open a new request.
        this.requestInProgress = false;
        this.retryScheduled = false;
        Logger.log(3, "PIOBatReqM oARR" + ((String) httpResponse.body));
        int i2 = httpResponse.statusCode;
        if (i2 == 202 || i2 == 200) {
            deleteBatchAfterSuccess(this.currentBatch);
        } else {
            deleteBatchAfterFailure(this.currentBatch);
        }
    }

    /**
     * Picks one batch and posts it. Nothing is sent unless ReceiverRegistry reports registered and
     * the events table has rows; a database error during that check counts as no events. While
     * requestInProgress is set, a call only schedules a later dispatch.
     */
    public final void syncBatch() {
        Logger.log(2, "PIOBatReqM sB");
        if (ReceiverRegistry.instance.isRegistered()) {
            ListenerRegistry listenerRegistry = ListenerRegistry.instance;
            boolean hasEvents;
            try {
                hasEvents = PushIODatabase.getInstance(listenerRegistry.context).hasEvents();
            } catch (SQLiteException e) {
                Logger.log(3, "PIOEM iEAFS error: " + e.getMessage());
                hasEvents = false;
            }
            if (hasEvents) {
                Logger.log(2, "PIOBatReqM sB Events available for sync");
                if (!this.requestInProgress) {
                    Logger.log(3, "PIOBatReqM sB Request now in progress");
                    // Claimed before any database read, so a second call during this one takes the
                    // retry branch instead of building another batch.
                    this.requestInProgress = true;
                    EventBatch fetchEvents = new EventBatch();
                    List batchRows;
                    try {
                        // Reads at most one saved batch; a query failure is treated like an empty
                        // table and falls through to building a new batch.
                        batchRows = PushIODatabase.getInstance(listenerRegistry.context).queryTableWithLimit(1, "batches");
                    } catch (SQLiteException | IllegalStateException e) {
                        Logger.log(3, "PIOEM gCB error: " + e.getMessage());
                        batchRows = null;
                    }
                    if (batchRows != null && !batchRows.isEmpty()) {
                        // a stored batch is resent before a new one is created
                        String[] eventRange = new String[2];
                        // The stored start and end event ids bound which events are reloaded for
                        // the resend.
                        ContentValues values = (ContentValues) batchRows.get(0);
                        fetchEvents.batchId = values.getAsInteger("batchID");
                        String startEventId = values.getAsString("startEventID");
                        fetchEvents.startEventId = startEventId;
                        String endEventId = values.getAsString("endEventID");
                        fetchEvents.endEventId = endEventId;
                        eventRange[0] = startEventId;
                        eventRange[1] = endEventId;
                        fetchEvents.retryCount = values.getAsInteger("retryCount");
                        fetchEvents.sendTimestamp = values.getAsInteger("sendTimestamp");
                        ArrayList eventRows;
                        try {
                            eventRows = PushIODatabase.getInstance(listenerRegistry.context).getEventsInRange(eventRange);
                        } catch (SQLiteException e) {
                            Logger.log(3, "PIOEM gCB error: " + e.getMessage());
                            eventRows = null;
                        }
                        // setEvents replaces startEventId and endEventId with the engagement ids
                        // of the first and last loaded records; if none load, the stored ids stay.
                        fetchEvents.setEvents(ListenerRegistry.toEvents(eventRows));
                        // The batch row is written back with the fields as read, retryCount
                        // unchanged.
                        ContentValues batchValues = new ContentValues();
                        batchValues.put("batchID", Integer.valueOf(fetchEvents.batchId));
                        batchValues.put("startEventID", fetchEvents.startEventId);
                        batchValues.put("endEventID", fetchEvents.endEventId);
                        batchValues.put("retryCount", Integer.valueOf(fetchEvents.retryCount));
                        batchValues.put("sendTimestamp", Integer.valueOf(fetchEvents.sendTimestamp));
                        try {
                            PushIODatabase.getInstance(listenerRegistry.context).insertValues("batches", batchValues);
                        } catch (SQLiteException e) {
                            Logger.log(3, "PIOEM sB error: " + e.getMessage());
                        }
                    } else {
                        ArrayList eventRows;
                        try {
                            // With no saved batch, up to ten pending event rows form a new batch.
                            eventRows = PushIODatabase.getInstance(listenerRegistry.context).queryTableWithLimit(10, "events");
                        } catch (SQLiteException e) {
                            Logger.log(3, "PIOEM cB error: " + e.getMessage());
                            eventRows = null;
                        }
                        if (eventRows != null && !eventRows.isEmpty()) {
                            // Batch ids come from a stored counter: a stored 105 gives 106, while
                            // 0 or any negative value starts at 101. The new id is saved before
                            // sending, so a later batch gets the next number even if this one
                            // fails.
                            int lastBatchId = listenerRegistry.storage.getInt("PIOBatchIDStorageKey");
                            int batchId;
                            if (lastBatchId > 0) {
                                batchId = lastBatchId + 1;
                            } else {
                                batchId = 101;
                            }
                            listenerRegistry.storage.putInt(batchId, "PIOBatchIDStorageKey");
                            // A fresh batch starts with retryCount 0, so it always passes the
                            // retry check below.
                            fetchEvents = new EventBatch();
                            fetchEvents.batchId = batchId;
                            fetchEvents.setEvents(ListenerRegistry.toEvents(eventRows));
                        } else {
                            fetchEvents = null;
                        }
                    }
                    if (fetchEvents != null) {
                        // Batches with retryCount 3 or higher are dropped without sending; counts
                        // 0 to 2 go out.
                        if (fetchEvents.retryCount > 2) {
                            this.requestInProgress = false;
                            this.retryScheduled = false;
                            deleteBatchAfterFailure(fetchEvents);
                        } else {
                            Logger.log(2, "PIOBatReqM sB Sync Batch");
                            this.currentBatch = fetchEvents;
                            // The cast keeps only the low 32 bits of the millisecond clock, so the
                            // stored value wraps and can be negative.
                            fetchEvents.sendTimestamp = (int) System.currentTimeMillis();
                            EventBatch eventBatch2 = this.currentBatch;
                            if (eventBatch2 != null) {
                                // A resent batch whose range query failed or matched nothing gets
                                // a second load through ListenerRegistry.fetchEvents.
                                if (eventBatch2.events == null || eventBatch2.events.isEmpty()) {
                                    EventBatch eventBatch3 = this.currentBatch;
                                    eventBatch3.setEvents(ListenerRegistry.instance.fetchEvents(eventBatch3));
                                }
                                EventBatch eventBatch4 = this.currentBatch;
                                // If the batch is still empty, its events are gone, so it is
                                // deleted as if delivered and both flags are cleared.
                                if (eventBatch4.events == null || eventBatch4.events.isEmpty()) {
                                    Logger.log(2, "PIOBatReqM syB No events to fetch so deleting from local storage");
                                    this.requestInProgress = false;
                                    this.retryScheduled = false;
                                    deleteBatchAfterSuccess(this.currentBatch);
                                    return;
                                }

                                // Without a routing URL the batch is deleted through the success
                                // path and never sent.
                                String routingUrl = ConfigManager.INSTANCE.getRoutingUrl(5);
                                Logger.log(3, Strings.concat("PIOBatReqM syB Request Url: ", routingUrl));
                                if (routingUrl == null) {
                                    this.requestInProgress = false;
                                    this.retryScheduled = false;
                                    deleteBatchAfterSuccess(this.currentBatch);
                                } else {
                                    EventBatch batchToSend = this.currentBatch;
                                    Logger.log(2, "PIOBatReqM gBSRP");
                                    // Builds {"global":{sent_at, client_id}, "events":[...]} with
                                    // one object per record. The key "timestamp" takes the
                                    // record's deepLinkUrl field and "session_id" takes its
                                    // timestamp field.
                                    List list = batchToSend.events;
                                    Logger.log(2, "PIOBatReqM gBSRP events: " + list);
                                    String payload;
                                    if (list != null) {
                                        try {
                                            JSONObject jSONObject = new JSONObject();
                                            JSONObject jSONObject2 = new JSONObject();
                                            jSONObject2.put("sent_at", CommonUtils.formatNow("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                                            jSONObject2.put("client_id", DeviceInfoProvider.INSTANCE.getDeviceId());
                                            JSONArray jSONArray = new JSONArray();
                                            Iterator iterator = list.iterator();
                                            while (iterator.hasNext()) {
                                                EngagementRecord appEvent = (EngagementRecord) iterator.next();
                                                JSONObject jSONObject3 = new JSONObject();
                                                jSONObject3.put("type", appEvent.reportId);
                                                jSONObject3.put("id", appEvent.engagementId);
                                                // user_id comes from InboxManager at send time, so
                                                // every event in the batch carries the same value.
                                                jSONObject3.put("user_id", InboxManager.INSTANCE.getUserId());
                                                jSONObject3.put("timestamp", appEvent.deepLinkUrl);
                                                jSONObject3.put("session_id", appEvent.timestamp);
                                                String str2 = appEvent.notificationType;
                                                Logger.log(2, "PIOBatReqM cJFE extra: " + str2);
                                                // attributes are added only for a non-empty
                                                // notificationType. Normalized text that does not
                                                // parse as a JSON object is skipped.
                                                if (!TextUtils.isEmpty(str2)) {
                                                    try {
                                                        jSONObject3.put("attributes", new JSONObject(CommonUtils.normalize(str2)));
                                                    } catch (JSONException e) {
                                                        Logger.log(3, "PIOBatReqM cJFE attributes not parsed: " + e.getMessage());
                                                    }
                                                }
                                                jSONArray.put(jSONObject3);
                                            }
                                            jSONObject.put("global", jSONObject2);
                                            jSONObject.put("events", jSONArray);
                                            Logger.log(2, "PIOBatReqM cJFE " + jSONObject.toString());
                                            payload = jSONObject.toString();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            payload = null;
                                        }
                                    } else {
                                        payload = null;
                                    }
                                    // The request is described to sendRequest by string keys:
                                    // target URL, body, JSON content type and accept header, and
                                    // POST method.
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("httpRequestUrl", routingUrl);
                                    hashMap.put("payload", payload);
                                    hashMap.put("httpRequestContentType", "application/json");
                                    hashMap.put("httpRequestHeaderAccept", "application/json");
                                    hashMap.put("httpRequestType", "POST");
                                    sendRequest(hashMap);
                                }
                            }
                        }
                    }
                } else if (!this.retryScheduled) {
                    // A request is already open, so one delayed dispatch is scheduled instead of
                    // building a second batch.
                    this.retryScheduled = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 20), 1L);
                }
            } else {
                // An empty events table ends the cycle and resets both flags.
                this.requestInProgress = false;
                this.retryScheduled = false;
            }
        } else {
            // When not registered, only requestInProgress is cleared; a pending retry stays marked
            // as scheduled.
            this.requestInProgress = false;
        }
    }
}
