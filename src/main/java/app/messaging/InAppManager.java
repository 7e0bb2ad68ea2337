/*
 * Fetches in-app message definitions from a routed URL when an app-open event arrives, and then
 * fetches the HTML form content each message points to. getInstance builds one shared manager,
 * links the fetch request and the HTML handler back to it, and registers it for events. onEvent
 * calls fetchMessages, which purges expired stored events, honours the next-request time the
 * server sent, and sends the request unless one is already in flight. The reply returns through
 * onDeliveryConfirmed or onDeliveryFailed. parseMessages stores the next request time and builds
 * one InAppMessage per event action, and processMessage saves each message's timing data and
 * fetches its form link.
 */
package app.messaging;

import androidx.compose.a_2;
import app.cache.sql.ApkFileRepository;
import app.dispatch.DispatchRunnable;
import app.image.UrlBuilder;
import http.HttpResponse;
import logging.Logger2;
import events.EventTypes;
import text.Strings;
import util.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppManager implements DeliveryCallback, EventListener2 {

    /**
     * Set by the first getInstance call and returned by every later call.
     */
    public static InAppManager instance;

    /**
     * Holds iam_modifiedSince, iam_next_req_time, the inAppFetchEnabled flag, and one string set
     * per message event type.
     */
    public ApkFileRepository prefs;

    /**
     * Its inProgress flag keeps fetchMessages from sending overlapping requests.
     */
    public InAppFetchRequest fetcher;

    /**
     * Sends the form-link GET requests; fetchFormLink locks on it while it builds and sends each
     * one.
     */
    public ResponseHandler htmlFetcher;

    /**
     * Starts at zero, and onDeliveryFailed retries a 429 only while this is at most 5.
     */
    public AtomicInteger retryCount;

    public Handler mainHandler;

    public Context context;

    /**
     * The manager is built and fully linked before it is published to the static field, so the
     * fetcher and handler already point back to it when it is first returned.
     */
    public static InAppManager getInstance(Context context) {
        if (null == instance) {
            InAppManager instance = new InAppManager();
            instance.context = context;
            instance.prefs = new ApkFileRepository(context, 11);

            instance.retryCount = new AtomicInteger();
            instance.retryCount.set(0);

            AtomicInteger atomicInteger = new AtomicInteger();
            atomicInteger.set(0);

            instance.mainHandler = new Handler(Looper.getMainLooper());

            InAppFetchRequest f = new InAppFetchRequest();
            instance.fetcher = f;
            // The request is initialised with the context before it gets its manager, and it
            // reports every result back through that field.
            f.init(context);
            f.manager = instance;

            ResponseHandler htmlFetcher = new ResponseHandler(1);
            instance.htmlFetcher = htmlFetcher;
            htmlFetcher.init(context);
            // HTML responses are delivered to this manager as the handler's listener.
            htmlFetcher.listener = instance;

            // Registering with the shared registry is what routes engagement events into onEvent.
            ListenerRegistry.instance.addListener(instance);

            InAppManager.instance = instance;
        }
        return instance;
    }

    /**
     * The extra value is passed along as httpRequestExtraData; processMessage passes the message's
     * event type here, so the HTML response can be matched back to its stored set.
     */
    public void fetchFormLink(String formLinkUrl, String extra) {
        Logger2.log(2, "PIOIAMM fFLIAM formLinkUrl :" + formLinkUrl);

        if (!TextUtils.isEmpty(formLinkUrl)) {
            ResponseHandler handler = htmlFetcher;
            synchronized (handler) {
                if (!TextUtils.isEmpty(formLinkUrl)) {
                    HashMap map = new HashMap();
                    map.put("httpRequestUrl", formLinkUrl);
                    map.put("httpRequestType", "GET");
                    map.put("httpRequestExtraData", extra);
                    handler.sendRequest(map);
                } else {
                    handler.handleInAppResponse(null, extra, false);
                }
            }
        } else {
            Logger2.log(3, "[PIOInApp] Formlink URL not available to fetch the content.");
        }
    }

    /**
     * Rewrites only the scheme. If the alias for the scheme contains "_" and splits into exactly
     * two parts with a non-empty first part, the scheme becomes "pio-" plus that part: an alias
     * "abc_def" gives scheme "pio-abc". Otherwise the scheme is kept as it was.
     */
    public static String normalizeUri(String uriString) {
        try {
            Uri uri = Uri.parse(uriString);
            String uriScheme = uri.getScheme();

            String schemeFC = CommonUtils.getSchemeAlias(uriScheme);
            if (!TextUtils.isEmpty(schemeFC) && schemeFC.contains("_")) {
                String[] result = schemeFC.split("_");
                String schemeSpecificPart;
                if (result.length == 2) {
                    schemeSpecificPart = result[0];
                } else {
                    schemeSpecificPart = null;
                }
                if (!TextUtils.isEmpty(schemeSpecificPart)) {
                    uriScheme = "pio" + "-" + schemeSpecificPart;
                }
            }

            uri = uri.buildUpon().scheme(uriScheme).build();

            return uri.toString();
        } catch (Exception e) {
            Logger2.log(2, a_2.n(e, new StringBuilder("PIOIAMM pAUS Invalid uri: ")));
        }
        return uriString;
    }

    @Override
    public void onEvent(EngagementRecord event) {
        Logger2.log(2, "PIOIAMM oET " + event);

        // Nothing is fetched until the SDK is configured.
        if (!ConfigManager.INSTANCE.isConfigured()) {
            return;
        }

        String eventType = event.reportId;
        // Only the three app-open report ids start a fetch, and every other event is ignored.
        switch (eventType) {
            case "$ExplicitAppOpen":
            case "$PushAppOpen":
            case "$DeepLinkAppOpen":
                fetchMessages();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeliveryConfirmed(HttpResponse response) {
        String json = (String) response.body;
        Logger2.log(3, "PIOIAMM oS JsonResponse for IAM Fetch :: " + json);

        // The body is parsed here only to check that it is a JSON object. The modified-since stamp
        // is saved only for such a body, and parseMessages then parses the text again.
        try {
            JSONObject jsonObj = new JSONObject(json);

            // Records when messages were last received. fetchMessages reads it for the 24-hour
            // check and sends it as the modifiedSince query parameter.
            String lastModifiedSince = CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            prefs.putString("iam_modifiedSince", lastModifiedSince);

            Logger2.log(3, "[PIOInApp] Response received for fetching InApp messages. Response: " + json);

            parseMessages(json);
        } catch (JSONException e) {
            Logger2.log(2, e.getMessage());
        }
    }

    @Override
    public void onDeliveryFailed(HttpResponse response) {
        Logger2.log(2, "PIOIAMM oF Error while getting messages");
        Logger2.log(2, "PIOIAMM oF Reason: " + response.body);
        Logger2.log(3, "[PIOInApp] Fetch InApp messages failed. Error: " + response.body);

        int errorCode = response.statusCode;
        // Only a 429 status is retried, on a new thread, and only while retryCount is at most 5;
        // every other failure is only logged.
        if (429 == errorCode && retryCount.get() <= 5) {
            Thread t = new Thread(new DispatchRunnable(this, 24));
            t.start();
        }
    }

    public void fetchMessages() {
        // A missing flag counts as enabled, so fetching stays on until the flag is stored as
        // false.
        if (!((SharedPreferences) this.prefs.sharedPrefs).getBoolean("inAppFetchEnabled", true)) {
            Logger2.log(2, "PIOIAMM fIAM In App Msgs fetch is disabled");
            Logger2.log(3, "[PIOInApp] Not making In-App messages fetch request as In-App fetch is not enabled or SDK not configured. Call `setInAppMessageFetchEnabled()` to fetch the In-App messages and `configure()` to configure the SDK with correct API Key and Account Token");
            return;
        }

        Logger2.log(2, "PIOIAMM pEIAM Purging any expired messages ::");
        TimedEventManager errorMessage = TimedEventManager.getInstance(this.context);
        Logger2.log(2, "PIOLEP rAEE ");
        // Remove stored events whose expiry time has passed
        for (String key : ((SharedPreferences) errorMessage.prefs.sharedPrefs).getAll().keySet()) {
            if (key.contains("_startts") && key.contains("_endts") && key.contains("_actionuri")) {
                String eventKey = key.replace("_startts", "");
                inapp.InAppMessage storedEvent = errorMessage.getEventData(eventKey);
                if (storedEvent != null) {
                    try {
                        Date startDate = CommonUtils.parseDate(storedEvent.startTime);
                        Date expiryDate = CommonUtils.parseDate(storedEvent.expiryTime);
                        Date now = new Date(System.currentTimeMillis());
                        Logger2.log(2, "PIOLEP startTS: " + startDate + ", expiryTS: " + expiryDate + ", currenTime: " + now);
                        if (now.getTime() < expiryDate.getTime()) {
                            continue;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        continue;
                    }
                    errorMessage.removeEventData(eventKey);
                }
            }
        }

        Date modifiedSince = getModifiedSince();
        Date currentDate = new Date();

        Object[] printStrings = new Object[1];
        printStrings[0] = "PIOIAMM iTFF modifiedSince: " + modifiedSince + " | currentDT: " + currentDate;

        Logger2.log(2, UrlBuilder.newLogBuilder(2, printStrings, "PIOIAMM iTFF nextRequestTS: ").append(getNextRequestTime()).append(" | currentDT: ").append(currentDate).toString());

        // When more than 24 hours have passed since the last stored response, the saved
        // next-request time is cleared and the fetch goes ahead. Otherwise the fetch is skipped
        // while that time is now or later: with a next time one hour ahead, nothing is sent.
        if (CommonUtils.timeDiff(modifiedSince, currentDate, TimeUnit.HOURS) > 24) {
            prefs.putString("iam_next_req_time", null);
        } else {
            Date nextRequestTime = getNextRequestTime();
            if (nextRequestTime != null && nextRequestTime.compareTo(currentDate) >= 0) {
                Logger2.log(2, "PIOIAMM fIAM Skipping fetch...");
                Logger2.log(3, "[PIOInApp] Not fetching In-App messages. Error: Next-fetch time is not reached.");
                return;
            }
        }

        Logger2.log(2, "PIOIAMM fIAM fetching messages ");
        Logger2.log(3, "[PIOInApp] Fetch InApp messages initiated.");

        InAppFetchRequest request = this.fetcher;
        // inProgress is set only once a URL is built, and InAppFetchRequest clears it when the
        // response arrives, so a second call in between is ignored.
        if (!request.inProgress) {
            ConfigManager configManager = ConfigManager.INSTANCE;
            Context context = request.context;
            String routingUrl = configManager.getRoutingUrl(9);
            String url;
            if (TextUtils.isEmpty(routingUrl)) {
                Logger2.log(3, "[PIOInApp] Unable to create URL for InApp message");
                url = null;
            } else {
                StringBuilder builder = UrlBuilder.newBuilder(routingUrl);
                if (EventTypes.matches(9, 9)) {
                    DeviceInfoProvider deviceInfo = DeviceInfoProvider.INSTANCE;
                    deviceInfo.init(context);
                    // The query always starts with deviceId, and modifiedSince is added only when
                    // a previous response time is stored.
                    builder.append("?");
                    builder.append("deviceId=" + deviceInfo.getDeviceId());
                    Date lastModified = getInstance(context).getModifiedSince();
                    if (lastModified != null) {
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                        // The timestamp is written in UTC so it matches the server-facing format
                        // used for the stored values.
                        format.setTimeZone(timeZone);
                        String formattedDate = format.format(lastModified);
                        Logger2.log(2, Strings.concat("PIOCU gDAS dt: ", formattedDate));
                        try {
                            // URL encoding keeps the offset intact: "+00:00" becomes "%2B00%3A00",
                            // so the plus sign is not read as a space.
                            builder.append("&modifiedSince=" + URLEncoder.encode(formattedDate, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            Logger2.log(3, "PIOConfM cIAMCU " + e.getMessage());
                        }
                    }
                }
                Logger2.log(2, "PIOConfM cIAMCU url: " + builder.toString());
                url = builder.toString();
            }
            Logger2.log(2, Strings.concat("PIOIAMReqM gRU ", url));
            Logger2.log(2, Strings.concat("[PIOInApp] Fetch In-App messages, URL: ", url));

            if (!TextUtils.isEmpty(url)) {
                request.inProgress = true;

                HashMap map = new HashMap();
                map.put("httpRequestUrl", url);
                map.put("httpRequestHeaderAccept", "application/json");
                map.put("httpRequestType", "GET");

                request.sendRequest(map);
            } else {
                // Without a URL, the failure path runs with a null body and inProgress stays
                // false, so a later call can try again.
                request.notifyResult(null, false);
                Logger2.log(3, "[PIOInApp] Unable to create URL for InApp message");
            }
        } else {
            Logger2.log(2, "PIOIAMMReqM fIAMM Request already in progress... ignoring the new request");
            Logger2.log(3, "[PIOInApp] Not fetching In-App messages. Error: Previous request is in progress.");
        }
    }

    /**
     * Returns null when no stamp is stored or the stored text fails to parse.
     */
    public Date getModifiedSince() {
        Object[] printStrings = new Object[1];
        String modifiedSince = prefs.getString("iam_modifiedSince");
        printStrings[0] = Strings.concat("PIOIAMM gMS modifiedSince: ", modifiedSince);
        Logger2.log(2, printStrings);

        if (!TextUtils.isEmpty(modifiedSince)) {
            try {
                return CommonUtils.parseDate(modifiedSince);
            } catch (ParseException e) {
                Logger2.log(3, "PIOIAMM gMS " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Same rule as getModifiedSince: a missing or unparseable stored value gives null, and
     * fetchMessages then does not skip.
     */
    public Date getNextRequestTime() {
        Object[] printStrings = new Object[1];
        Object[] nextTimeStrings = new Object[1];
        String nextRequestTime = prefs.getString("iam_next_req_time");

        nextTimeStrings[0] = Strings.concat("PIOIAM gNRTS nextRequestTime: ", nextRequestTime);
        printStrings[0] = UrlBuilder.newLogBuilder(2, nextTimeStrings, "[PIOInApp] Current date: ").append(CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ")).append(" InApp messages will be next fetched on date: ").append(nextRequestTime).toString();

        Logger2.log(2, printStrings);
        if (!TextUtils.isEmpty(nextRequestTime)) {
            try {
                return CommonUtils.parseDate(nextRequestTime);
            } catch (ParseException e) {
                Logger2.log(3, "PIOIAM gNRTS " + e.getMessage());
            }
        }

        return null;
    }

    public void parseMessages(String json) {
        ArrayList<InAppMessage> events = new ArrayList<>();

        if (json != null) {
            Logger2.log(2, "PIOIAMM sM parseIAMMessages");

            ArrayList<InAppMessage> inAppMessages = new ArrayList<>();
            if (!TextUtils.isEmpty(json)) {
                CommonUtils.logResponse(json);

                try {
                    JSONObject response = new JSONObject(json);

                    String nextReqTime = CommonUtils.getStringField("next_req_time", response);

                    String nextRequestUTCFormat = nextReqTime;
                    // A trailing "Z" is replaced by an explicit offset, so a value ending
                    // "12:00:00Z" is stored as "12:00:00+00:00" for the date parser; the same
                    // rewrite is applied to start_ts and expiry_ts below.
                    if (!TextUtils.isEmpty(nextRequestUTCFormat)) {
                        nextRequestUTCFormat = nextRequestUTCFormat.replaceAll("Z$", "+00:00");
                    }

                    // The value is written even when the response has none, which overwrites the
                    // previously stored time.
                    prefs.putString("iam_next_req_time", nextRequestUTCFormat);

                    // optJSONArray gives null when the array is absent, and then no messages are
                    // built.
                    JSONArray eventActions = response.optJSONArray("event_actions");

                    if (eventActions != null) {
                        for (int i = 0; i < eventActions.length(); i++) {

                            JSONObject eventAction = eventActions.optJSONObject(i);

                            String engagementId = CommonUtils.getStringField("ei", eventAction);
                            JSONObject jsonObjEventAction = eventAction.optJSONObject("p_event_action");

                            String eventType = CommonUtils.getStringField("event_type", jsonObjEventAction);
                            String startTS = CommonUtils.getStringField("start_ts", jsonObjEventAction);

                            startTS = (TextUtils.isEmpty(startTS)) ? startTS : startTS.replaceAll("Z$", "+00:00");

                            String expiryTS = CommonUtils.getStringField("expiry_ts", jsonObjEventAction);

                            expiryTS = (TextUtils.isEmpty(expiryTS)) ? expiryTS : expiryTS.replaceAll("Z$", "+00:00");

                            String actionUri = CommonUtils.getStringField("action_uri", jsonObjEventAction);

                            // When normalizeUri yields null, the message keeps a null actionUri,
                            // and processMessage then finds no form link.
                            String url = normalizeUri(actionUri);

                            InAppMessage item = new InAppMessage();
                            item.engagementId = engagementId;
                            item.startTs = startTS;
                            item.expiryTs = expiryTS;
                            item.actionUri = url != null ? Uri.parse(url) : null;
                            item.eventType = eventType;
                            inAppMessages.add(item);
                        }
                    }
                } catch (JSONException e) {
                    // A JSON error stops the loop, but the messages built before it are still
                    // processed below.
                    Logger2.log(3, "PIOMCM sM " + e.getMessage());
                }
            }

            // "$ExplicitAppOpen" messages are handled first, and the second loop hands all others
            // to processMessage.
            for (InAppMessage inAppMessage : inAppMessages) {
                if (inAppMessage.eventType.equals("$ExplicitAppOpen")) {
                    processMessage(inAppMessage);
                }
            }

            for (InAppMessage inAppMessage : inAppMessages) {
                if (!inAppMessage.eventType.equals("$ExplicitAppOpen")) {
                    processMessage(inAppMessage);
                }
            }
        }
    }

    /**
     * The form link is read from the action URI's query only when the URI passes the trusted
     * check. Each pair is split at its first "=", pairs without "=" are skipped, and the parameter
     * name "url" matches in any letter case. The last match wins and is decoded, so
     * "k=1&Url=a%20b" gives "a b".
     */
    public void processMessage(InAppMessage inAppMessage) {
        String formLinkUrl = null;
        Uri actionUri = inAppMessage.actionUri;

        if (actionUri != null && CommonUtils.isTrustedUri(context, actionUri)) {
            String query = actionUri.getEncodedQuery();
            if (query != null) {
                String[] pairs = query.split("&");
                try {
                    for (String pair : pairs) {
                        int pos = pair.indexOf("=");
                        if (pos < 0) {
                            continue;
                        }

                        String param = pair.substring(0, pos);
                        String value = Uri.decode(pair.substring(pos + 1));

                        if (TextUtils.isEmpty(param) || !"url".equalsIgnoreCase(param)) {
                            continue;
                        }

                        formLinkUrl = value;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        Logger2.log(3, Strings.concat("PIOIAMM pFLUFAU : ", formLinkUrl));

        if (!TextUtils.isEmpty(formLinkUrl)) {
            Logger2.log(3, "FormLink :: " + formLinkUrl);
            Logger2.log(3, "[PIOInApp] Fetch HTML content for InApp message, Formlink URL: " + formLinkUrl);

            String eventType = inAppMessage.eventType;
            // Each stored entry is its marker followed by the value, and the set is saved under
            // the event type. A later message with the same event type replaces the earlier set.
            HashSet<String> dataToStore = new HashSet<>();
            dataToStore.add("_startts" + inAppMessage.startTs);
            dataToStore.add("_endts" + inAppMessage.expiryTs);
            dataToStore.add("_actionuri" + inAppMessage.actionUri);

            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.prefs.editor;
            editor.putStringSet(eventType, dataToStore);
            // commit writes synchronously, so the set is stored before the HTML fetch starts.
            editor.commit();

            fetchFormLink(formLinkUrl, inAppMessage.eventType);
        } else {
            Logger2.log(3, "[PIOInApp] HTML content URL is not available for the InApp message: " + inAppMessage.toString());
        }
    }
}
