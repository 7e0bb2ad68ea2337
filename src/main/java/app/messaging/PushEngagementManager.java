/*
 * A single shared manager keeps push engagement IDs in a preferences store, reports engagements
 * and conversions to routing URLs through a shared request sender, and opens links returned by the
 * server. storeEngagementIntent saves a notification's "ei" value and a timestamp. onSuccess takes
 * a server JSON reply, stores its _ei_/_ri_ pair and opens its deep or web link. trackEngagement
 * merges parameters from registered providers with the stored IDs into a payload and dispatches
 * it, and the delivery callbacks log the outcome. The keys pushio_eid, _ets_, max-age, _ei_, _ri_
 * and _nt_ form the shared state, and clearEngagementValues wipes all six together.
 */
package app.messaging;

import app.cache.sql.ApkFileRepository;
import app.image.UrlBuilder;
import util.CommonUtils;
import logging.Logger2;
import http.HttpResponse;
import text.Strings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * getInstance registers the instance as a listener on the shared engagement RequestSender, so its
 * delivery results come back through onDeliveryConfirmed and onDeliveryFailed; onSuccess and
 * onFailure instead detach it from engagementSession's listeners.
 */
public final class PushEngagementManager implements StringCallback, DeliveryCallback {
    public static PushEngagementManager sInstance;
    public Context context;
    public RequestSender sessionManager;
    public ApkFileRepository prefs;
    /**
     * Rebuilt on each trackEngagement call from provider parameters plus stored IDs; it is cleared
     * and refilled rather than replaced, so its contents persist between calls until the next one.
     */
    public HashMap contextParams;
    /**
     * Queried in list order; because results are merged with putAll, a later provider overwrites
     * any key an earlier one supplied.
     */
    public CopyOnWriteArrayList contextProviders;
    public CopyOnWriteArrayList pendingCallbacks;
    /**
     * Keyed by engagement ID and consulted in onSuccess before a returned link is opened.
     */
    public HashMap processedIds;
    /**
     * Keyed by request keys that start with "conversion", matched against HttpResponse.requestKey
     * in the delivery callbacks.
     */
    public HashMap conversionRequests;
    /**
     * Keyed by request keys that start with "engagement", matched in the delivery callbacks.
     */
    public HashMap engagementRequests;
    public RequestSender engagementSession;

    /**
     * Builds the instance on the first call only; later calls return it unchanged and ignore their
     * context argument.
     */
    public static PushEngagementManager getInstance(Context context) {
        PushEngagementManager pushEngagementManager = sInstance;
        if (pushEngagementManager == null) {
            PushEngagementManager pushEngagementManager2 = new PushEngagementManager();
            pushEngagementManager2.contextParams = new HashMap();
            CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
            pushEngagementManager2.contextProviders = copyOnWriteArrayList;
            pushEngagementManager2.pendingCallbacks = new CopyOnWriteArrayList();
            pushEngagementManager2.engagementRequests = new HashMap();
            pushEngagementManager2.conversionRequests = new HashMap();
            pushEngagementManager2.processedIds = new HashMap();
            pushEngagementManager2.context = context;
            pushEngagementManager2.prefs = new ApkFileRepository(context, 11);
            // The list was created just above and is still empty here, so this block always runs
            // once and registers ConfigManager ahead of DeviceInfoProvider.
            if (copyOnWriteArrayList.isEmpty()) {
                pushEngagementManager2.contextProviders.add(ConfigManager.INSTANCE);
                pushEngagementManager2.contextProviders.add(DeviceInfoProvider.INSTANCE);
            }
            // The engagement RequestSender is process-wide; it is created once and given a
            // listener list if init left that list null.
            if (RequestSender.engagementInstance == null) {
                RequestSender requestSender = new RequestSender(2);
                requestSender.init(context);
                if (requestSender.listeners == null) {
                    requestSender.listeners = new CopyOnWriteArrayList();
                }
                RequestSender.engagementInstance = requestSender;
            }
            RequestSender requestSender2 = RequestSender.engagementInstance;
            RequestSender requestSender3 = requestSender2;
            pushEngagementManager2.sessionManager = requestSender2;
            CopyOnWriteArrayList copyOnWriteArrayList2 = requestSender3.listeners;
            // A null list can only come from a sender created elsewhere; in that case this manager
            // is never registered and receives no delivery callbacks.
            if (copyOnWriteArrayList2 == null) {
                Logger2.log(2, "PIOEngReqM rCL call init first");
            } else if (!copyOnWriteArrayList2.contains(pushEngagementManager2)) {
                copyOnWriteArrayList2.add(pushEngagementManager2);
            }
            pushEngagementManager2.engagementSession = RequestSender.getContextInstance(context);
            sInstance = pushEngagementManager2;
            return pushEngagementManager2;
        }
        return pushEngagementManager;
    }

    /**
     * Maps a numeric type to the name sent to the server; 2 and any value outside 1 and 3–13 give
     * null, e.g. conversionTypeName(2) is null, which trackEngagement then sends as "m".
     */
    public static String conversionTypeName(int i) {
        if (i == 1) {
            return "launch";
        }
        if (i == 13) {
            return "complete_the_look";
        }
        switch (i) {
            case 3:
                return "iap";
            case 4:
                return "premium";
            case 5:
                return "social";
            case 6:
                return "other";
            case 7:
                return "purchase";
            case 8:
                return "like";
            case 9:
                return "save";
            case 10:
                return "review";
            case 11:
                return "view_in_ar";
            case 12:
                return "more_like_this";
            default:
                return null;
        }
    }

    @Override // app.messaging.StringCallback
    public final void onSuccess(String str) {
        ApkFileRepository apkFileRepository = this.prefs;
        Logger2.log(2, Strings.concat("PIOEngM RsysLinkReq oS ", str));
        RequestSender requestSender = this.engagementSession;
        if (requestSender != null) {
            CopyOnWriteArrayList copyOnWriteArrayList = requestSender.listeners;
            if (copyOnWriteArrayList != null) {
                copyOnWriteArrayList.remove(this);
            }
        }
        if (!TextUtils.isEmpty(str)) {
            try {
                Object[] objArr = new Object[1];
                Object[] objArr2 = new Object[1];
                JSONObject jSONObject = new JSONObject(str);
                String jsonString = CommonUtils.jsonString("_ei_", jSONObject);
                String jsonString2 = CommonUtils.jsonString("_ri_", jSONObject);
                objArr2[0] = "PIOEngM oS ri: " + jsonString2 + ", ei: " + jsonString + ", nt: " + this.prefs.getString("_nt_");
                Logger2.log(2, objArr2);
                // A reply without max-age stores -1, so an older value is always overwritten.
                long optLong = jSONObject.optLong("max-age", -1L);
                apkFileRepository.putLong("max-age", optLong);
                objArr[0] = "PIOEngM oS Max-age :" + optLong;
                Logger2.log(2, objArr);
                // IDs are stored only when both are present; only then is the pending _nt_ value
                // cleared and _ets_ reset to the current device time.
                if (!TextUtils.isEmpty(jsonString) && !TextUtils.isEmpty(jsonString2)) {
                    boolean putString = apkFileRepository.putString("_ei_", jsonString);
                    boolean putString2 = apkFileRepository.putString("_ri_", jsonString2);
                    Logger2.log(2, "PIOEngM oS res1: " + putString + ", res2: " + putString2);
                    apkFileRepository.putString("_nt_", null);
                    String formatDate = CommonUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
                    apkFileRepository.putString("_ets_", formatDate);
                    Logger2.log(2, "PIOEngM oS TimeStamp : " + apkFileRepository.getString("_ets_"));
                }
                Object[] objArr3 = new Object[1];
                String jsonString3 = CommonUtils.jsonString("mobileDeepLinkUrl", jSONObject);
                String jsonString4 = CommonUtils.jsonString("webLinkUrl", jSONObject);
                objArr3[0] = "PIOEngM oS Deeplink: " + jsonString3 + ", Weblink: " + jsonString4;
                Logger2.log(2, objArr3);
                if (!TextUtils.isEmpty(jsonString) && this.processedIds.get(jsonString) != null) {
                    throw new ClassCastException();
                }
                // Receives the deep link first, so openUrl prefers it over the web link.
                openUrl(jsonString3, jsonString4);
            } catch (Exception e) {
                // Any parse or storage failure lands here, and no link is opened if it happens
                // before openUrl.
                Logger2.log(2, androidx.compose.a_2.n(e, UrlBuilder.logAndStart(2, new Object[]{"PIOEngM oS error parsing E2A JSON"}, "PIOEngM oS ")));
            }
        }
    }

    @Override // app.messaging.StringCallback
    public final void onFailure(String str) {
        Logger2.log(2, Strings.concat("PIOEngM RsysLinkReq oF ", str));
        RequestSender requestSender = this.engagementSession;
        if (requestSender != null) {
            CopyOnWriteArrayList copyOnWriteArrayList = requestSender.listeners;
            if (copyOnWriteArrayList != null) {
                copyOnWriteArrayList.remove(this);
            }
        }
    }

    /**
     * Opens the deep link if non-empty, otherwise the web link.
     */
    public final void openUrl(String deepLinkUrl, String webLinkUrl) {
        String url;
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            url = deepLinkUrl;
        } else if (!TextUtils.isEmpty(webLinkUrl)) {
            url = webLinkUrl;
        } else {
            url = null;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // A deep link is confined to this app's package so only its own activities can handle
            // it, while a web link may go to any app.
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                intent.setPackage(this.context.getPackageName());
            }
            // NEW_TASK | SINGLE_TOP | CLEAR_TOP
            intent.setFlags(872415232);
            intent.addFlags(8192);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.log(2, UrlBuilder.logAndStart(2, new Object[]{Strings.concat("Incorrect URI: ", url)}, "PIOEngM oU ").append(e.getMessage()).toString());
            // Fall back to the web link when the deep link cannot be handled
            if (!TextUtils.isEmpty(deepLinkUrl) && !TextUtils.isEmpty(webLinkUrl)) {
                Logger2.log(2, Strings.concat("PIOEngM oU attempting to open ", webLinkUrl));
                // The retry passes a null deep link, so it cannot fall back again and recursion
                // stops after one level.
                openUrl(null, webLinkUrl);
            }
        } catch (Exception e) {
            Logger2.log(2, androidx.compose.a_2.n(e, new StringBuilder("PIOEngM oU ")));
        }
    }

    /**
     * Type 1 reports an engagement (request type 3) and consumes the stored bi/ci values; any
     * other type is a conversion, sent as request type 6 when both _ri_ and _ei_ are stored and as
     * 7 otherwise. Example: type 7 with both IDs gives "purchase" plus _ri_, _ei_ and _nt_ sent as
     * a GET query; without them it gives a POST carrying ei and m="purchase".
     */
    public final void trackEngagement(int type, String engagementId) {
        CopyOnWriteArrayList providers = this.contextProviders;
        String payload = null;
        boolean isConversion = true;
        int requestType;
        if (type != 1) {
            boolean hasIds = !TextUtils.isEmpty(getReportId()) && !TextUtils.isEmpty(getEngagementId());
            if (hasIds) {
                requestType = 6;
            } else {
                requestType = 7;
            }
            Logger2.log(2, "PIOEngM pCD");
            HashMap params = this.contextParams;
            if (params != null) {
                params.clear();
            } else {
                this.contextParams = new HashMap();
            }
            Logger2.log(2, "PIOEngM pCD dumping contexts..");
            for (ParamsProvider provider : (CopyOnWriteArrayList<ParamsProvider>) providers) {
                // Conversions and engagements pass different arguments to the providers, so each
                // path may receive a different parameter set.
                HashMap map = provider.getParams(7);
                if (map != null) {
                    CommonUtils.sanitize(map);
                    this.contextParams.putAll(map);
                }
            }
            String conversionType = conversionTypeName(type);
            // The IDs and conversion type are attached only on the request-type-6 path; type 7
            // relies on the ei/m extras added later.
            if (hasIds) {
                this.contextParams.put("conversion_type", conversionType);
                this.contextParams.put("_ri_", getReportId());
                this.contextParams.put("_ei_", getEngagementId());
                this.contextParams.put("_nt_", this.prefs.getString("_nt_"));
            }
            CommonUtils.sanitize(this.contextParams);
        } else {
            HashMap params = this.contextParams;
            if (params != null) {
                params.clear();
            }
            Logger2.log(2, "PIOEngM pED dumping contexts..");
            for (ParamsProvider provider : (CopyOnWriteArrayList<ParamsProvider>) providers) {
                HashMap map = provider.getParams(3);
                if (map != null) {
                    CommonUtils.sanitize(map);
                    this.contextParams.putAll(map);
                }
            }
            Logger2.log(2, "PIOEngM pED " + this.prefs.getString("bi") + this.prefs.getString("ci"));
            this.contextParams.put("bi", this.prefs.getString("bi"));
            this.contextParams.put("ci", this.prefs.getString("ci"));
            // bi and ci are cleared right after being read, so each value is reported with one
            // engagement at most.
            this.prefs.putString("bi", null);
            this.prefs.putString("ci", null);
            requestType = 3;
        }
        // Only request type 6 is treated as a conversion, which decides both the extras and how
        // buildPayload formats the result.
        if (requestType != 6) {
            isConversion = false;
        }
        HashMap extras = new HashMap();
        if (TextUtils.isEmpty(engagementId)) {
            // Falls back to the ID saved by storeEngagementIntent when the caller passes none.
            engagementId = this.prefs.getString("pushio_eid");
        }
        SharedPreferences preferences = (SharedPreferences) PreferenceReader.INSTANCE.prefs.preferences;
        // Unless the analytics flag is set, nothing is sent when no ID is found anywhere; payload
        // then stays null and the method returns below.
        if (!preferences.getBoolean("analytics", false) && TextUtils.isEmpty(engagementId) && TextUtils.isEmpty(getReportId()) && TextUtils.isEmpty(getEngagementId())) {
            Logger2.log(2, Strings.join(new StringBuilder("PIOEngM bE "), isConversion ? "conversion" : "engagement", "not reported. '_ei_/_ri_/ei' missing"));
            Logger2.log(3, "[PIOEngagement] Engagement tracking failed. Error: Engagement ID not available to report the conversion.");
        } else {
            // Only non-conversion requests get ei and the "m" type name, because the conversion
            // path already carries _ei_ and conversion_type.
            if (!isConversion) {
                if (!TextUtils.isEmpty(engagementId)) {
                    extras.put("ei", engagementId);
                }
                if (type != 6 || TextUtils.isEmpty(null)) {
                    payload = conversionTypeName(type);
                }
                extras.put("m", payload);
            }
            HashMap params = this.contextParams;
            if (params != null) {
                params.putAll(extras);
            }
            payload = CommonUtils.buildPayload(this.contextParams, isConversion);
        }
        Logger2.log(2, Strings.concat("PIOEngM tE extra: ", payload));
        // A null or empty payload stops here, so no request reaches the dispatcher.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        HashMap request = new HashMap();
        request.put("payload", payload);
        Logger2.log(3, "[PIOEngagement] Tracking engagement with type: " + conversionTypeName(type));
        RequestDispatcher dispatcher = this.sessionManager;
        // The target URL is looked up by request type, so engagements and both conversion kinds
        // can go to different endpoints.
        String url = ConfigManager.INSTANCE.getRoutingUrl(requestType);
        request.put("httpRequestContentType", "application/x-www-form-urlencoded");
        request.put("httpRequestType", "POST");
        String query;
        // Type 6 moves the payload into the URL query and switches to GET; other types keep it as
        // a form-encoded POST body.
        if (requestType == 6) {
            query = (String) request.get("payload");
            url = url + "?" + query;
            request.remove("payload");
            request.put("httpRequestType", "GET");
        } else if (requestType == 16) {
            query = (String) request.remove("payload");
            url = url + "?" + query;
            request.remove("httpRequestContentType");
        } else {
            query = (String) request.get("payload");
        }
        request.put("httpRequestUrl", url);
        Logger2.log(3, Strings.join(new StringBuilder("[PIOEngagement] Engagement tracking URL: ").append(url), ", parameters: ", query));
        // The outcome comes back asynchronously through onDeliveryConfirmed or onDeliveryFailed.
        dispatcher.sendRequest(request);
    }

    @Override // app.messaging.DeliveryCallback
    public final void onDeliveryConfirmed(HttpResponse httpResponse) {
        Logger2.log(2, "PIOEngM oS " + httpResponse.body);
        Logger2.log(3, "[PIOEngagement] Engagement tracked successfully.");
        String str = (String) httpResponse.requestKey;
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith("engagement")) {
                HashMap hashMap = this.engagementRequests;
                if (hashMap != null && hashMap.remove(str) != null) {
                    throw new ClassCastException();
                }
            } else if (str.startsWith("conversion")) {
                HashMap hashMap2 = this.conversionRequests;
                if (hashMap2 != null && hashMap2.containsKey(str) && hashMap2.remove(str) != null) {
                    throw new ClassCastException();
                }
                // Conversion-keyed responses return here, so pendingCallbacks is consulted only
                // for other keys.
                return;
            }
        }
        CopyOnWriteArrayList copyOnWriteArrayList = this.pendingCallbacks;
        if (copyOnWriteArrayList != null) {
            Iterator it = copyOnWriteArrayList.iterator();
            if (it.hasNext()) {
                throw androidx.compose.a_2.k(it);
            }
        }
    }

    @Override // app.messaging.DeliveryCallback
    public final void onDeliveryFailed(HttpResponse httpResponse) {
        Logger2.log(3, UrlBuilder.logAndStart(2, new Object[]{"PIOEngM oF " + (String) httpResponse.error}, "[PIOEngagement] Engagement tracking failed. Error: ").append((String) httpResponse.error).toString());
        String str = (String) httpResponse.requestKey;
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith("engagement")) {
                HashMap hashMap = this.engagementRequests;
                if (hashMap != null && hashMap.remove(str) != null) {
                    throw new ClassCastException();
                }
            } else if (str.startsWith("conversion")) {
                HashMap hashMap2 = this.conversionRequests;
                if (hashMap2 != null && hashMap2.containsKey(str) && hashMap2.remove(str) != null) {
                    throw new ClassCastException();
                }
                return;
            }
        }
        CopyOnWriteArrayList copyOnWriteArrayList = this.pendingCallbacks;
        if (copyOnWriteArrayList != null) {
            Iterator it = copyOnWriteArrayList.iterator();
            if (it.hasNext()) {
                throw androidx.compose.a_2.k(it);
            }
        }
    }

    /**
     * Ignores intents without an "ei" extra; otherwise it wipes every stored value first so older
     * _ri_/_ei_ values cannot be paired with the new notification.
     */
    public final void storeEngagementIntent(Intent intent) {
        if (intent == null || !intent.hasExtra("ei")) {
            return;
        }
        clearEngagementValues();
        String stringExtra = intent.getStringExtra("ei");
        if (!TextUtils.isEmpty(stringExtra)) {
            // pushio_eid is written only for a non-empty value, while _nt_ is written even when
            // the extra is empty.
            this.prefs.putString("pushio_eid", stringExtra);
        }
        this.prefs.putString("_nt_", stringExtra);
        Object[] objArr = new Object[1];
        String formatDate = CommonUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        // Records when the notification was handled, in the same format onSuccess uses for _ets_.
        this.prefs.putString("_ets_", formatDate);
        objArr[0] = Strings.join(new StringBuilder("PIOEngM sEK Stored ei: ").append(stringExtra), ", at device time: ", formatDate);
        Logger2.log(2, objArr);
    }

    /**
     * Reads the store each time it is called, so the value reflects the latest onSuccess or clear;
     * trackEngagement calls it several times per run.
     */
    public final String getReportId() {
        Object[] objArr = new Object[1];
        ApkFileRepository apkFileRepository = this.prefs;
        objArr[0] = "PIOEngM gERI _ri_: " + apkFileRepository.getString("_ri_");
        Logger2.log(2, objArr);
        return apkFileRepository.getString("_ri_");
    }

    /**
     * Like getReportId, reads _ei_ fresh on every call.
     */
    public final String getEngagementId() {
        Object[] objArr = new Object[1];
        ApkFileRepository apkFileRepository = this.prefs;
        objArr[0] = "PIOEngM gEEI _ei_: " + apkFileRepository.getString("_ei_");
        Logger2.log(2, objArr);
        return apkFileRepository.getString("_ei_");
    }

    /**
     * Removes the six engagement keys but leaves bi and ci, which only trackEngagement clears.
     */
    public final void clearEngagementValues() {
        Logger2.log(2, "PIOEngM eEC Clearing values for ei, _ri_, _ei_, nt, max-age, ts");
        ApkFileRepository apkFileRepository = this.prefs;
        apkFileRepository.remove("pushio_eid");
        apkFileRepository.remove("_ets_");
        apkFileRepository.remove("max-age");
        apkFileRepository.remove("_ei_");
        apkFileRepository.remove("_ri_");
        apkFileRepository.remove("_nt_");
    }
}
