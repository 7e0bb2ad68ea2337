/*
 * Sends HTTP requests in one of two modes, fixed by the constructor's type and checked in every
 * override. Type 0 serves message-center fetches: init gives it a cached thread pool, and each
 * outcome is wrapped by dispatchResult and passed to a MessageCenterManager callback. Every other
 * type serves form-encoded POSTs built by sendRequest. Those requests retry on some failure
 * statuses with a growing delay, and the final outcome goes to a RegistrationManager callback
 * through notifyResult. The fields requestParams, callback and retryState are read with casts that
 * depend on the type, so whoever creates the object must fill them to match.
 */
package app.messaging;

import http.HttpResponse;
import app.dispatch.DispatchRunnable;
import util.CommonUtils;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpRequestManager extends RequestDispatcher {

    /**
     * Set once in the constructor; 0 selects the message-center branch in init, onRequestFinished
     * and onError, and any other value selects the registration branch.
     */
    public final int type;

    public static HttpRequestManager instance;
    /**
     * For non-zero types this is cast to HashMap and holds a copy of the last request's
     * parameters.
     */
    public Serializable requestParams;
    /**
     * Cast to MessageCenterManager in dispatchResult and to RegistrationManager in notifyResult,
     * so its class must match the type.
     */
    public Object callback;
    /**
     * For type 0 this holds the executor created in init. The registration branch casts it to an
     * AtomicInteger that counts retries.
     */
    public Object retryState;

    private void cleanup() {
    }

    @Override
    public void init(Context context) {

        switch (type) {

            case 0:
                super.init(context);
                // The executor must exist before any fetch is submitted to it, so init has to run
                // before MessageCenterManager.fetchMessages.
                retryState = Executors.newCachedThreadPool();
                break;

            default:
                super.init(context);
                break;
        }
    }

    @Override
    public final void onRequestFinished() {

        switch (type) {

            case 0:

                break;

            default:

                // After a success or an abandoned retry, notifyResult empties the saved map, so
                // this branch then sends nothing again.
                if (requestParams != null && !((HashMap) requestParams).isEmpty()) {
                    executeRequest((HashMap) requestParams);
                }
                break;
        }
    }

    @Override
    public final void onError(HttpResponse httpresponse) {

        switch (type) {

            case 0:

                int i = httpresponse.statusCode;
                // Both 200 and 202 count as success. The apiKey is passed on so the receiver can
                // compare it with the configured key.
                if (i == 200 || i == 202) {
                    Logger2.AppConfigHolder.log(2, "PIOMCReqM oS MC Received Successfully");
                    dispatchResult((String) httpresponse.body, (String) httpresponse.apiKey, true);
                } else {
                    Logger2.AppConfigHolder.log(2, (new StringBuilder("PIOMCReqM oF ")).append((String) httpresponse.body).toString());
                    dispatchResult(null, (String) httpresponse.apiKey, false);
                }
                break;

            default:

                int status = httpresponse.statusCode;

                if (status != 202 && status != 200) {
                    Logger2.AppConfigHolder.log(2, (new StringBuilder("PIORegReqM oF ")).append((String) httpresponse.body).toString());
                    // Only statuses CommonUtils marks as retryable, 429, or -1 are retried; any
                    // other failure is reported at once.
                    if (CommonUtils.isRetryableStatus(status) || status == 429 || status == -1) {
                        AtomicInteger atomicinteger = (AtomicInteger) retryState;
                        // The counter is incremented before the delay is computed, so the first
                        // retry asks for the delay of attempt 1. Once ten retries have been used,
                        // the next failure takes the abort branch.
                        if (atomicinteger.get() < 10) {
                            Object aobj[] = new Object[1];
                            long l = CommonUtils.getBackoffDelay(atomicinteger.incrementAndGet());
                            aobj[0] = "PIORegReqM retrying in " + l + "ms";

                            Logger2.AppConfigHolder.log(2, aobj);
                            // A fresh single-thread scheduler is used per retry. Calling shutdown
                            // right after schedule still lets the delayed task run under the
                            // default executor policy. The early return means no callback fires
                            // until the final outcome.
                            ScheduledExecutorService retryExecutor = Executors.newSingleThreadScheduledExecutor();
                            retryExecutor.schedule(new DispatchRunnable(this, 26), l, TimeUnit.MILLISECONDS);
                            retryExecutor.shutdown();
                            return;
                        } else {
                            Logger2.AppConfigHolder.log(2, "PIORegReqM request failed repeatedly, request aborted.");
                            notifyResult(false, httpresponse);
                            return;
                        }
                    } else {
                        notifyResult(false, httpresponse);
                        break;
                    }
                }

                Logger2.AppConfigHolder.log(2, (new StringBuilder("PIORegReqM oS ")).append((String) httpresponse.body).toString());

                notifyResult(true, httpresponse);
                break;
        }

    }

    /**
     * Clears requestParams before notifying, which requires it to be a non-null HashMap; this
     * stops onRequestFinished from re-sending.
     */
    public void notifyResult(boolean flag, HttpResponse httpresponse) {

        ((HashMap) requestParams).clear();
        if (callback != null) {
            if (flag) {
                ((RegistrationManager) callback).onDeliveryConfirmed(httpresponse);
                return;
            } else {
                ((RegistrationManager) callback).onDeliveryFailed(httpresponse);
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Builds a new HttpResponse carrying only the body and the apiKey; the status code is not
     * copied, so receivers of this path see the default value.
     */
    public void dispatchResult(String s, String s1, boolean flag) {

        if (callback != null) {
            HttpResponse httpresponse;

            httpresponse = new HttpResponse();
            httpresponse.body = s;
            httpresponse.apiKey = s1;

            if (flag) {
                ((MessageCenterManager) callback).onDeliveryConfirmed(httpresponse);
            } else {
                ((MessageCenterManager) callback).onDeliveryFailed(httpresponse);
            }
        }
    }

    /**
     * The map must contain "registration_type": the value "registration", in any case, selects
     * routing URL 1, and anything else selects 2. The caller's map is modified in place with the
     * URL, method and content type. A copy is kept in requestParams after the old map is cleared,
     * and the modified original is what gets executed.
     */
    public void sendRequest(Map map) {

        HashMap hashmap = (HashMap) map;

        boolean isRegistration = ((String) hashmap.get("registration_type")).equalsIgnoreCase("registration");

        ConfigManager mgr = ConfigManager.INSTANCE;
        hashmap.put("httpRequestUrl", mgr.getRoutingUrl(isRegistration ? 1 : 2));
        hashmap.put("httpRequestType", "POST");
        hashmap.put("httpRequestContentType", "application/x-www-form-urlencoded");

        HashMap previous = (HashMap) requestParams;
        if (previous != null) {
            previous.clear();
        }
        requestParams = new HashMap(map);
        executeRequest(hashmap);
    }

    public HttpRequestManager(int i) {
        super();
        type = i;
    }
}
