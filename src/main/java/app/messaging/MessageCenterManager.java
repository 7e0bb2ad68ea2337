/*
 * Fetches message-center inbox messages, stores them in the InboxMessage and FormLink SQLite
 * tables, and reports tracking events. An app-open engagement event reaches onEvent, which calls
 * fetchMessages. That method checks the enabled flag, deletes expired rows, throttles using the
 * stored next_req_time and modifiedSince values, and then submits work to a type-0
 * HttpRequestManager. The response returns through onDeliveryConfirmed or onDeliveryFailed. On
 * success, modifiedSince is recorded and processMessages inserts one row per message into each
 * table. getInstance must run first, because it links the request manager's callback to this
 * object and registers it for events.
 */
package app.messaging;

import http.HttpResponse;
import app.cache.sql.ApkFileRepository;
import app.dispatch.DispatchRunnable;
import util.CommonUtils;
import analytics.Event2;
import analytics.EventTracker;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageCenterManager implements DeliveryCallback, EventListener2 {

    public static MessageCenterManager instance;
    public ApkFileRepository storage;
    public HttpRequestManager requestManager;
    /**
     * Looked up by a response's apiKey in both delivery callbacks.
     */
    public HashMap pendingRequests;
    public CopyOnWriteArrayList listeners;
    public Context context;
    /**
     * Start of the one-hour window that isRateLimited counts requestCount against.
     */
    public Date rateWindowStart;
    public int requestCount;

    /**
     * If the date string cannot be parsed, the calendar keeps the current time, so the result
     * counts from now. Calendar field 5 is Calendar.DATE, so for i = 15 the result is the same
     * clock time 15 days later. It is formatted in the default time zone with an offset such as
     * "+02:00".
     */
    public static String addDaysFormatted(int i, String str) {

        Calendar instance2;
        instance2 = Calendar.getInstance();
        try {
            instance2.setTime(CommonUtils.parseDate(str));
        } catch (ParseException e) {
            Logger2.AppConfigHolder.log(2, new StringBuilder("PIOMCM cED ").append(e.getMessage()).toString());
        }
        instance2.add(5, i);

        String s01;
        String dt;
        Date time = instance2.getTime();

        TimeZone outgoingTZ = TimeZone.getDefault();

        SimpleDateFormat init02 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        init02.setTimeZone(outgoingTZ);

        s01 = init02.format(time);

        Logger2.AppConfigHolder.log(2, new Object[]{new StringBuilder("PIOCU gDAS dt: ").append(dt = s01).toString()});

        return dt;
    }

    /**
     * Each call after the first returns the stored instance unchanged, and its context argument is
     * ignored.
     */
    public static MessageCenterManager getInstance(Context context) {

        if (instance == null) {

            MessageCenterManager manager = new MessageCenterManager();
            manager.rateWindowStart = new Date();
            manager.requestCount = 0;
            manager.context = context;
            manager.storage = new ApkFileRepository(context, 11);
            AtomicInteger atomicinteger = new AtomicInteger();
            atomicinteger.set(0);
            HttpRequestManager httprequestmanager = new HttpRequestManager(0);
            manager.requestManager = httprequestmanager;
            // init runs before any fetch because it creates the executor that fetchMessages
            // submits to. The callback is set so the manager's responses come back to this object.
            httprequestmanager.init(context);
            httprequestmanager.callback = manager;
            manager.pendingRequests = new HashMap();
            manager.listeners = new CopyOnWriteArrayList();
            new HashMap();
            // This registration is what makes onEvent receive engagement records.
            ListenerRegistry.instance.addListener(manager);
            instance = manager;
        }

        return instance;
    }

    // Logs the string in chunks of at most 1000 characters.
    public static void logLongString(String s) {

        // For a 2500-character string, the loop logs the ranges 0–1000, 1000–2000 and 2000–2500;
        // empty or null input logs nothing.
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < s.length(); i += 1000) {
                Logger2.AppConfigHolder.log(2, new Object[]{
                        s.substring(i, Math.min(s.length(), (i + 1000)))
                });
            }
        }
    }

    @Override
    public final void onEvent(EngagementRecord tracking) {

        Logger2.AppConfigHolder.log(2, (new StringBuilder("PIOMCM oET ")).append(tracking).toString());

        // Events are ignored until ConfigManager reports it is configured.
        if (ConfigManager.INSTANCE.isConfigured()) {
            String s = tracking.reportId;
            byte byte0 = -1;

            switch (s) {

                case "$DeepLinkAppOpen":
                    byte0 = 0;
                    break;

                case "$ExplicitAppOpen":
                    byte0 = 1;
                    break;

                case "$PushAppOpen":
                    byte0 = 2;
                    break;

                default:
                    byte0 = -1;
                    break;
            }

            // Any kind of app open refreshes the messages.
            switch (byte0) {

                case 0:
                case 1:
                case 2:
                    fetchMessages();
                    break;
            }
        }
    }

    @Override
    public final void onDeliveryConfirmed(HttpResponse httpresponse) {

        Logger2.AppConfigHolder.log(2, "PIOMCM oS");
        Logger2.AppConfigHolder.log(3, new Object[]{"[PIOMessageCenter] Fetch MessageCenter messages succeeded."});

        Logger2.AppConfigHolder.log(2, (new StringBuilder()).append("PIOMCM oS response: ").append((String) httpresponse.body).toString());

        String s0;

        try {

            // The body is parsed only to check that it is JSON; the parsed object is thrown away.
            new JSONObject((String) httpresponse.body);

            Logger2.AppConfigHolder.log(2, "PIOMCM oS Message Inbox messages received successfully");
            Logger2.AppConfigHolder.log(3, "[PIOMessageCenter] Response received for fetching messages, response: " + (String) httpresponse.body);

            // The same timestamp is stored as modifiedSince and passed as fetchDate. This makes
            // the 15- and 30-day expiries count from the moment of this response.
            s0 = CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            storage.putString("modifiedSince", s0);

            processMessages((String) httpresponse.body, s0, (String) httpresponse.apiKey);

        } catch (JSONException jsonexception) {

            Logger2.AppConfigHolder.log(3, "[PIOMessageCenter] Fetch rich content for inbox message succeeded.");

            String requestData = (String) httpresponse.apiKey;
            if ((pendingRequests != null) && pendingRequests.size() > 0 && pendingRequests.get(requestData) != null) {
                throw new ClassCastException();
            }
        }
    }

    public final void fetchMessages() {

        Logger2.AppConfigHolder.log(2, "PIOMCM fM fetching messages ");

        Logger2.AppConfigHolder.log(3, "[PIOMessageCenter] Fetch messages for MessageCenter: ORCL_RI_ALL");

        // The flag defaults to false, so fetching does nothing until it has been stored as true.
        if (!((SharedPreferences) storage.preferences).getBoolean("messageCenterEnabled", false)) {
            Logger2.AppConfigHolder.log(2, "PIOMCM fM Message Center feature is disabled");
            Logger2.AppConfigHolder.log(3, "[PIOMessageCenter] Fetch  MessageCenter messages failed. Error: Message Center not enabled. Call setMessageCenterEnabled to fetch the messages.");
        } else {

            // Expired rows are removed on every enabled call, even when the fetch itself is then
            // skipped by the throttle.
            PushIODatabase.getInstance(context).executeDeleteStatement("InboxMessage", "DELETE FROM InboxMessage WHERE datetime('now') > datetime(expiry_datetime)");
            Context context1 = context;

            String s = "DELETE FROM FormLink WHERE datetime('now') > datetime(expiry_datetime)";

            PushIODatabase.getInstance(context1).executeDeleteStatement("FormLink", s);

            Object aobj1[];
            String s1;
            Object aobj2[] = new Object[1];
            StringBuilder stringbuilder2;
            aobj1 = new Object[1];
            stringbuilder2 = new StringBuilder();

            stringbuilder2.append("PIOMCM iTFF modifiedSince: ");

            Date modifiedSince = getModifiedSince();
            stringbuilder2 = stringbuilder2.append(modifiedSince).append(" | currentDT: ");
            Date currentDT = new Date();
            aobj1[0] = stringbuilder2.append(currentDT).toString();

            Logger2.AppConfigHolder.log(2, aobj1);

            StringBuilder stringbuilder = new StringBuilder();

            aobj2[0] = stringbuilder.append("PIOMCM iTFF nextRequestTS: ").append(getNextRequestTime()).append(" | currentDT: ").append(currentDT).toString();

            Logger2.AppConfigHolder.log(2, aobj2);

            // If the last successful fetch is more than 24 hours old, the stored next time is
            // cleared, so the fetch goes ahead whatever the server asked.
            if (CommonUtils.getTimeDifference(modifiedSince, currentDT, TimeUnit.HOURS) > 24) {
                setNextRequestTime(null);
            } else {
                Date date1 = getNextRequestTime();

                // Otherwise the fetch is skipped while the server's next time is now or later. For
                // example, a next time one hour ahead makes compareTo positive, and the method
                // returns.
                if (date1 != null && date1.compareTo(currentDT) >= 0) {
                    Logger2.AppConfigHolder.log(2, "PIOMCM fM Skipping fetch...");
                    Logger2.AppConfigHolder.log(3, "[PIOMessageCenter] Not making messages fetch request. Error: Nextfetch time is not reached.");
                    return;
                }
            }

            Event2 event = new Event2();
            event.putParam("wt.ev", "PIO_MC_FETCH_REQUEST");

            sendTrackingEvent(event);

            s1 = "ORCL_RI_ALL";

            // For type 0, requestParams holds this name string instead of a map.
            requestManager.requestParams = s1;
            HttpRequestManager httprequestmanager = requestManager;

            ((ExecutorService) httprequestmanager.retryState).submit(new DispatchRunnable(httprequestmanager, 25));
        }
    }

    @Override
    public final void onDeliveryFailed(HttpResponse httpresponse) {

        String s1;

        Logger2.AppConfigHolder.log(2, "PIOMCM oF Error while getting messages");

        s1 = null;

        // The status read from a JSON body is only used for the log line; a body that is empty or
        // not JSON leaves it null.
        if (!TextUtils.isEmpty((String) httpresponse.body)) {
            String s = (String) httpresponse.body;
            logLongString(s);
            try {
                JSONObject json = new JSONObject(s);
                s1 = CommonUtils.getJsonString("status", json);
            } catch (Exception exception) {
                // The reason stays null when the body cannot be read.
            }
        }

        Logger2.AppConfigHolder.log(2, (new StringBuilder("PIOMCM oF Reason: ")).append(s1).append((String) httpresponse.apiKey).toString());

        Event2 event = new Event2();
        event.putParam("wt.ev", "PIO_MC_FETCH_RESPONSE");
        // Failures still emit the fetch-response event, with the HTTP status and a message count
        // of zero.
        event.putParam("rsys.mc.status", "" + httpresponse.statusCode);
        event.putParam("rsys.mc.msgCount", "0");
        sendTrackingEvent(event);

        String s2;

        s2 = (String) httpresponse.apiKey;

        if ((pendingRequests != null) && pendingRequests.size() > 0 && pendingRequests.get(s2) != null) {
            throw new ClassCastException();
        }

        if (!TextUtils.isEmpty((String) httpresponse.apiKey)) {
            Logger2.AppConfigHolder.log(3, (new StringBuilder("[PIOMessageCenter] Fetch MessageCenter messages failed, Error: ")).append("ERROR_INVALID_RESPONSE_STATUS").toString());
        }
    }

    /**
     * Returns null when the value is missing or cannot be parsed, and callers must handle both
     * cases.
     */
    public final Date getModifiedSince() {

        Object aobj[];
        String s;
        Date date;
        aobj = new Object[1];
        s = storage.getString("modifiedSince");
        aobj[0] = (new StringBuilder("PIOMCM gLRTS modifiedSince: ")).append(s).toString();

        Logger2.AppConfigHolder.log(2, aobj);

        if (TextUtils.isEmpty(s)) {
            return null;
        }

        try {
            date = CommonUtils.parseDate(s);
        } catch (ParseException parseexception) {
            Logger2.AppConfigHolder.log(2, (new StringBuilder("PIOMCM gLRTS ")).append(parseexception.getMessage()).toString());
            return null;
        }

        return date;
    }

    /**
     * Like getModifiedSince: a missing or unparseable stored value gives null, and fetchMessages
     * treats null as no pending wait.
     */
    public final Date getNextRequestTime() {

        Object aobj[];
        String s;
        Date date;
        aobj = new Object[1];
        s = storage.getString("next_req_time");
        aobj[0] = (new StringBuilder("PIOMCM gNRTS nextRequestTS: ")).append(s).toString();

        Logger2.AppConfigHolder.log(2, aobj);

        if (TextUtils.isEmpty(s)) {
            return null;
        }

        try {
            date = CommonUtils.parseDate(s);
        } catch (ParseException e) {
            Logger2.AppConfigHolder.log(2, (new StringBuilder("PIOMCM gNRTS ")).append(e.getMessage()).toString());
            return null;
        }

        return date;
    }

    /**
     * Uses a fixed window that resets once an hour or more has passed since rateWindowStart, and
     * allows 20 calls per window. The 21st call within the hour returns true and does not
     * increment the count.
     */
    public final boolean isRateLimited() {
        Date date;
        date = new Date();

        if (CommonUtils.getTimeDifference(rateWindowStart, date, TimeUnit.HOURS) >= 1L) {
            requestCount = 0;
            rateWindowStart = date;
        }
        if (requestCount >= 20) {
            return true;
        }

        requestCount += 1;
        return false;

    }

    public final void processMessages(String json, String fetchDate, String s2) {

        JSONArray jsonarray;
        CopyOnWriteArrayList<String> moontentsources;

        Context currentContext = context;

        Logger2.AppConfigHolder.log(2, new StringBuilder("PIOMCM sM request apiKey: ").append(s2).toString());
        Object[] queue = new Object[1];

        ConfigManager mgr = ConfigManager.INSTANCE;
        String s3 = mgr.getApiKey();
        queue[0] = (new StringBuilder("PIOMCM sM local apiKey: ")).append(s3).toString();

        Logger2.AppConfigHolder.log(2, queue);

        // The response's apiKey must match the configured key, ignoring case. Otherwise the whole
        // response is dropped and next_req_time is left unchanged.
        if (TextUtils.isEmpty(s2) || TextUtils.isEmpty(s3) || !s2.equalsIgnoreCase(s3)) {
            Logger2.AppConfigHolder.log(2, "PIOMCM sM Message received for different apiKey.. ignoring this message");

        } else {
            Logger2.AppConfigHolder.log(2, "PIOMCM sM Parse json");

            if (!TextUtils.isEmpty(json)) {

                logLongString(json);

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String s13 = CommonUtils.getJsonString("next_req_time", jsonObject);
                    // A trailing UTC "Z" is written as an explicit "+00:00" offset.
                    setNextRequestTime(!TextUtils.isEmpty(s13) ? s13.replaceAll("Z$", "+00:00") : s13);
                    jsonarray = jsonObject.optJSONArray("messages");
                    moontentsources = new CopyOnWriteArrayList<>();

                    // The fetch-response event is sent only when a messages array exists, and it
                    // carries that array's length.
                    if (jsonarray != null) {

                        JSONObject inbox_message;

                        Event2 event = new Event2();
                        event.putParam("wt.ev", "PIO_MC_FETCH_RESPONSE");
                        event.putParam("rsys.mc.status", "200");
                        event.putParam("rsys.mc.msgCount", "" + jsonarray.length());
                        sendTrackingEvent(event);

                        for (int i = 0; i < jsonarray.length(); i++) {
                            inbox_message = jsonarray.optJSONObject(i);

                            String iconUrl = CommonUtils.getJsonString("icon_url", inbox_message);
                            String richMessageUrl = CommonUtils.getJsonString("richmessage_url", inbox_message);
                            String subject = CommonUtils.getJsonString("subject", inbox_message);
                            String deeplinkUrl = CommonUtils.getJsonString("deeplink_url", inbox_message);
                            String richMessageHtml = CommonUtils.getJsonString("richmessage_html", inbox_message);
                            String messageId = CommonUtils.getJsonString("id", inbox_message);
                            // Each message can produce three engagement events: fetched, received
                            // and saved to the cache. Each is sent only if tracking is enabled and
                            // the message id is not empty.
                            trackEngagement("PIO_MC_MSG_FETCHED", messageId);
                            String message = CommonUtils.getJsonString("message", inbox_message);
                            String messageCenterName = CommonUtils.getJsonString("message_center_name", inbox_message);
                            String deviceId = CommonUtils.getJsonString("device_id", inbox_message);
                            String userId = CommonUtils.getJsonString("user_id", inbox_message);
                            String formLink = CommonUtils.getJsonString("form_link", inbox_message);
                            String sentTs = CommonUtils.getJsonString("sent_ts", inbox_message);
                            if (!TextUtils.isEmpty(sentTs)) {
                                sentTs = sentTs.replaceAll("Z$", "+00:00");
                            }
                            String expiryTs = CommonUtils.getJsonString("expiry_ts", inbox_message);
                            if (!TextUtils.isEmpty(expiryTs)) {
                                expiryTs = expiryTs.replaceAll("Z$", "+00:00");
                            }
                            JSONObject customPairs = inbox_message.optJSONObject("custom_key_value_pairs");
                            String jsonString = customPairs != null ? customPairs.toString() : null;

                            ContentValues contentvalues3 = new ContentValues();

                            contentvalues3.put("icon_url", iconUrl);
                            contentvalues3.put("richmessage_url", richMessageUrl);
                            contentvalues3.put("subject", subject);
                            contentvalues3.put("expiry_ts", expiryTs);
                            contentvalues3.put("deeplink_url", deeplinkUrl);
                            contentvalues3.put("richmessage_html", richMessageHtml);
                            contentvalues3.put("id", messageId);
                            contentvalues3.put("sent_ts", sentTs);
                            contentvalues3.put("message", message);
                            contentvalues3.put("message_center_name", messageCenterName);
                            contentvalues3.put("device_id", deviceId);
                            contentvalues3.put("user_id", userId);

                            // Inbox rows expire 15 days after fetchDate and form links after 30.
                            // The expired-row deletes in fetchMessages compare these values with
                            // datetime('now').
                            contentvalues3.put("expiry_datetime", addDaysFormatted(15, fetchDate));
                            contentvalues3.put("fetch_datetime", fetchDate);
                            contentvalues3.put("custom_key_value_pairs", jsonString);

                            trackEngagement("PIO_MC_MSG_RECEIVED", messageId);
                            PushIODatabase.getInstance(currentContext).insertValues("InboxMessage", contentvalues3);
                            trackEngagement("PIO_MC_MSG_SAVED_TO_SDK_CACHE", messageId);

                            contentvalues3 = new ContentValues();
                            contentvalues3.put("messageID", messageId);
                            contentvalues3.put("form_link", formLink);
                            contentvalues3.put("expiry_datetime", addDaysFormatted(30, fetchDate));

                            PushIODatabase.getInstance(currentContext).insertValues("FormLink", contentvalues3);

                            // Collects each distinct message-center name once across the batch.
                            if (!moontentsources.contains(messageCenterName)) {
                                moontentsources.add(messageCenterName);
                            }
                        }

                        if (!moontentsources.isEmpty() && !listeners.isEmpty()) {
                            Iterator iterator = listeners.iterator();
                            if (iterator.hasNext()) {
                                throw androidx.compose.a_2.k(iterator);
                            }
                        }
                    }
                } catch (JSONException | SQLiteException jsonexception) {
                    Logger2.AppConfigHolder.log(2, new StringBuilder("PIOMCM sM ").append(jsonexception.getMessage()).toString());

                }
            }
        }
    }

    public final void sendTrackingEvent(Event2 event) {
        // Tracking defaults to off, and when it is off the event is dropped before any parameters
        // are added.
        if (!((SharedPreferences) storage.preferences).getBoolean("messageCenterTrackingEnabled", false)) {
            Logger2.AppConfigHolder.log(2, "PIOMCM sMCTE Message Center Events Tracking Disabled");
            return;
        }
        event.putParam("wt.sys", "custom");
        event.putParam("rsys.mc.userId", InboxManager.INSTANCE.getUserId());
        Map m1 = event.params;
        if (m1 != null) {
            String s = "PIOMCM sMCTE";
            if (m1.containsKey("wt.ev")) {
                s = (new StringBuilder("PIOMCM sMCTE Sending ")).append((String) m1.get("wt.ev")).toString();
            }
            String s1 = s;
            if (m1.containsKey("rsys.mc.messageId")) {
                // The log text gains the message id when the event carries one.
                s1 = androidx.compose.a_2.q(s, " for messageId ", (String) m1.get("rsys.mc.messageId"));
            }

            Logger2.AppConfigHolder.log(2, s1);
        }
        EventTracker.getInstance().track(event);
    }

    /**
     * Passing null stores null under the key, and getNextRequestTime then returns null.
     */
    public final void setNextRequestTime(String s) {

        Object aobj[];
        aobj = new Object[1];
        aobj[0] = (new StringBuilder("PIOMCM sNRTS nextRequestTS: ")).append(s).toString();

        Logger2.AppConfigHolder.log(2, aobj);

        StringBuilder stringbuilder;
        stringbuilder = new StringBuilder();
        stringbuilder.append("[PIOMessageCenter] Current date : ");
        stringbuilder.append(CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ")).append(" MessageCenter messages will be next fetched on date: ").append(s);

        Logger2.AppConfigHolder.log(2, stringbuilder.toString());
        if (s != null) {
            storage.putString("next_req_time", s);
            return;
        } else {
            storage.putString("next_req_time", null);
            return;
        }
    }

    /**
     * The first argument becomes the event name and the second the message id. Nothing is sent
     * when tracking is off or the id is empty.
     */
    public final void trackEngagement(String s, String s1) {

        Logger2.AppConfigHolder.log(2, (new StringBuilder("PIOMCM tMCE ")).append(s1).toString());

        if (!((SharedPreferences) storage.preferences).getBoolean("messageCenterTrackingEnabled", false)) {

            Logger2.AppConfigHolder.log(2, "PIOMCM tMCE Message Center Events Tracking Disabled");
        } else if (TextUtils.isEmpty(s1)) {

            Logger2.AppConfigHolder.log(2, "PIOMCM tMCE Invalid messageId");
            Logger2.AppConfigHolder.log(3, "[PIOMessageCenter] messageId is empty, MessageCenter engagement cannot be tracked");
        } else {
            Event2 event = new Event2();
            event.putParam("wt.ev", s);
            event.putParam("rsys.mc.messageId", s1);
            sendTrackingEvent(event);
        }
    }
}
