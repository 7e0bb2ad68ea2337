/*
 * Turns HTTP responses into listener callbacks, with the constructor's type choosing what listener
 * must hold: 0 a BadgeManager, 1 an InAppManager, 2 a PushNotifier, and any other value a list of
 * DeliveryCallback. Status 200 or 202 counts as success, except in badge handling, which accepts
 * only 200. The class also unpacks in-app message details saved per event type in preferences. It
 * also builds and posts confirm-delivery requests.
 */
package app.messaging;

import app.cache.sql.ApkFileRepository;
import logging.Logger;
import http.HttpResponse;
import inapp.InAppMessage;
import text.Strings;
import events.EventTypes;
import util.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ResponseHandler extends RequestDispatcher {

    public static ResponseHandler instance;
    /**
     * Cast to a different class in each branch, so it must match type or a ClassCastException
     * follows; a null listener skips the callbacks.
     */
    public Object listener;
    // selects the kind of listener and response handling
    public final int type;

    public ResponseHandler(int i) {
        this.type = i;
    }

    /**
     * Reports both outcomes: it branches on type first, then on the status code.
     */
    @Override
    public final void onError(HttpResponse httpResponse) {
        switch (type) {
            case 0:
                // A 202 counts as failure here, so onFailure receives the body.
                if (httpResponse.statusCode == 200) {
                    String str = (String) httpResponse.body;
                    BadgeManager badgeManager = (BadgeManager) listener;
                    if (badgeManager != null) {
                        badgeManager.onSuccess(str);
                    }
                } else if ((BadgeManager) listener != null) {
                    ((BadgeManager) listener).onFailure((String) httpResponse.body);
                }
                return;
            case 1:
                Logger.log(3, "PIOFCRM oR FormLink response ::" + (String) httpResponse.body);
                // extra carries the event type that the in-app fetch was made for.
                String eventType = (String) httpResponse.extra;
                int statusCode = httpResponse.statusCode;
                if (statusCode == 200 || statusCode == 202) {
                    Logger.log(3, "PIOIAMReqM oS IAM Received Successfully");
                    handleInAppResponse((String) httpResponse.body, eventType, true);
                    return;
                } else {
                    Logger.log(2, "PIOIAMReqM oF " + (String) httpResponse.body);
                    handleInAppResponse(null, eventType, false);
                    return;
                }
            case 2:
                int i2 = httpResponse.statusCode;
                // On success the notifier gets a response with a null body; on failure it gets the
                // server's body.
                if (i2 == 200 || i2 == 202) {
                    Logger.log(3, "PIONMReqM oS");
                    handleNotificationResponse(null, true);
                } else {
                    Logger.log(2, "PIONMReqM oF " + (String) httpResponse.body);
                    handleNotificationResponse((String) httpResponse.body, false);
                }
                return;
            default:
                // Every callback in the list hears the same outcome, in list order.
                ArrayList<DeliveryCallback> arrayList = (ArrayList) listener;
                if (arrayList != null) {
                    Iterator<DeliveryCallback> it = arrayList.iterator();
                    while (it.hasNext()) {
                        DeliveryCallback next = it.next();
                        int i3 = httpResponse.statusCode;
                        if (i3 == 200 || i3 == 202) {
                            Logger.log(2, "PIOOCXReqM oS " + (String) httpResponse.body);
                            next.onDeliveryConfirmed(httpResponse);
                        } else {
                            Logger.log(2, "PIOOCXReqM oF " + (String) httpResponse.body);
                            next.onDeliveryFailed(httpResponse);
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRequestFinished() {
        switch (type) {
            case 0:
                finishBadgeRequest();
                return;
            case 1:
                finishInAppRequest();
                return;
            case 2:
                finishNotificationRequest();
                return;
            default:
                finishDeliveryRequest();
                return;
        }
    }

    private final void finishDeliveryRequest() {
    }

    private final void finishInAppRequest() {
    }

    private final void finishBadgeRequest() {
    }

    private final void finishNotificationRequest() {
    }

    /**
     * Wraps message as the body of a new HttpResponse with null extra, so the notifier sees the
     * same shape as a server response; status picks confirmed or failed.
     */
    public void handleNotificationResponse(String message, boolean status) {
        PushNotifier pushNotifier = (PushNotifier) listener;
        if (pushNotifier != null) {
            HttpResponse httpResponse = new HttpResponse();
            httpResponse.body = message;
            httpResponse.extra = null;
            if (status == true) {
                pushNotifier.onDeliveryConfirmed(httpResponse);
            } else {
                pushNotifier.onDeliveryFailed(httpResponse);
            }
        }
    }

    /**
     * On success, str is the fetched HTML and str2 the event type. Detail strings saved under that
     * event type set startTime, expiryTime and actionUri of a new message. TimedEventManager keeps
     * the message only when its URI can be handled. On failure, only log entries are written.
     */
    public void handleInAppResponse(String str, String str2, boolean z) {
        InAppManager inAppManager = (InAppManager) listener;
        if (inAppManager != null) {
            if (z) {
                Logger.log(2, androidx.compose.a_2.r("PIOIAMM oS FormlinkResp ::", str, "EventType ::", str2));
                Logger.log(3, "[PIOInApp] Response received for fetching HTML content for InApp message. Response: " + str);
                InAppMessage inAppMessage = new InAppMessage(6, false);
                if (str2 != null) {
                    ApkFileRepository prefs = inAppManager.prefs;
                    // Nothing happens, not even removal of the stored details, unless a non-empty
                    // set is saved under the event type.
                    Set stringSet = ((SharedPreferences) prefs.sharedPrefs).getStringSet(str2, null);
                    if (stringSet != null && stringSet.size() > 0) {
                        ArrayList arrayList = new ArrayList(stringSet);
                        if (arrayList.size() > 0) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                String str3 = (String) it.next();
                                Logger.log(2, Strings.concat("PIOIAMM oS eventActionDetail: ", str3));
                                if (str3.startsWith("_startts")) {
                                    // replace removes every occurrence of the prefix, not only the
                                    // leading one.
                                    inAppMessage.startTime = str3.replace("_startts", "");
                                } else if (str3.startsWith("_endts")) {
                                    inAppMessage.expiryTime = str3.replace("_endts", "");
                                } else if (str3.startsWith("_actionuri")) {
                                    // Keeps the text before the first "url" and appends the
                                    // encoded HTML: the entry "_actionuri" + "A?url=B" becomes
                                    // "A?html=" followed by the encoded body. An entry without
                                    // "url" makes indexOf return -1, and substring then throws
                                    // outside the try.
                                    String replace = str3.replace("_actionuri", "");
                                    String substring = replace.substring(0, replace.indexOf("url"));
                                    try {
                                        substring = substring + "html=" + URLEncoder.encode(str, "UTF-8");
                                    } catch (Exception e) {
                                        // If encoding fails, the URI keeps only the text before
                                        // "url", without the html parameter.
                                        Logger.log(2, androidx.compose.a_2.n(e, new StringBuilder("PIOIAMM oS Exception: ")));
                                    }
                                    Logger.log(2, Strings.concat("PIOIAMM oS action uri: ", substring));
                                    inAppMessage.actionUri = substring;
                                }
                            }
                        }
                        prefs.removeEvent(str2);
                        inAppMessage.eventKey = str2;
                        Logger.log(2, "PIOIAMM sE");
                        Context context = inAppManager.context;
                        TimedEventManager timedEventManager = TimedEventManager.getInstance(context);
                        String str4 = inAppMessage.actionUri;
                        // canHandle must accept the parsed URI; filterOverlap may return null, and
                        // then nothing is stored.
                        if (!TextUtils.isEmpty(str4) && CommonUtils.canHandle(context, Uri.parse(str4))) {
                            InAppMessage filterOverlap = timedEventManager.filterOverlap(inAppMessage);
                            if (filterOverlap != null) {
                                timedEventManager.storeEventData(filterOverlap);
                            }
                        }
                        // Only "$ExplicitAppOpen" with AppState matching 1 is tracked; trackEvent
                        // errors go to handleException instead of propagating.
                        if (inAppMessage.eventKey.equals("$ExplicitAppOpen") && EventTypes.matches(AppState.instance.getState(), 1)) {
                            Logger.log(2, "PIOIAMM tIAM Tracking IAM: " + inAppMessage.eventKey + ", " + inAppMessage.actionUri);
                            PushIOManager pushIOManager = PushIOManager.getInstance(context);
                            try {
                                pushIOManager.trackEvent("$ExplicitAppOpen");
                            } catch (Exception e) {
                                pushIOManager.handleException(e);
                            }
                        }
                    }
                }
            } else {
                Logger.log(3, androidx.compose.a_2.r("Error occurred while fetching formlink for eventType :: ", str2, ": Error reason :: ", str));
                Logger.log(3, "[PIOInApp] Fetch HTML content for InApp message failed. Error: " + str);
            }
        }
    }

    /**
     * Builds the confirm-delivery URL from only the protocol and host of the stored
     * globalRoutingUrl. It then posts str2 as the payload, with "str|str2" as extra data. For str
     * "abc", the URL is the routing URL's scheme and host followed by
     * /pushreceipt/api/abc/confirmdelivery/.
     */
    public void confirmDelivery(String str, String str2) {
        String routingUrl = ConfigManager.INSTANCE.store.getString("globalRoutingUrl");
        Logger.log(2, Strings.concat("PIOConfM cCDU requestUrl: ", routingUrl));
        String str3 = null;
        try {
            // A null or malformed routing URL throws MalformedURLException here, which leaves str3
            // null.
            URL url = new URL(routingUrl);
            StringBuilder sb = new StringBuilder();
            // Any path, query or port of the routing URL is dropped.
            sb.append(url.getProtocol() + "://" + url.getHost());
            Logger.log(2, "PIOConfM cCDU requestUrl: " + sb);
            if (TextUtils.isEmpty(sb)) {
                Logger.log(3, "[PIONotification] Unable to create URL for Confirm Delivery");
            } else {
                sb.append("/pushreceipt/api/").append(str).append("/confirmdelivery/");
                Logger.log(2, "PIOConfM cIAMCU url: " + ((Object) sb));
                str3 = sb.toString();
            }
        } catch (MalformedURLException e) {
            Logger.log(2, "PIOConfM cCDU " + e.getMessage());
        }
        Logger.log(2, Strings.concat("PIONMReqM gRU ", str3));
        Logger.log(2, Strings.concat("[PIONotification] Confirm Delivery URL: ", str3));
        if (!TextUtils.isEmpty(str3)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("httpRequestUrl", str3);
            hashMap.put("httpRequestExtraData", str + "|" + str2);
            hashMap.put("httpRequestContentType", "application/json");
            hashMap.put("httpRequestHeaderAccept", "application/json");
            hashMap.put("httpRequestType", "POST");
            hashMap.put("payload", str2);
            sendRequest(hashMap);
            return;
        }
        // With no URL, the notifier listener is told of the failure with this message.
        String str4 = "Confirm Delivery not supported";
        handleNotificationResponse(str4, false);
        Logger.log(3, "[PIONotification] Unable to create URL for InApp message");
    }
}
