/*
 * Keeps process-wide request channels in static slots and turns finished HTTP responses into
 * listener callbacks. Each instance's kind is fixed at construction. init calls the base class
 * and, only for kind 0, creates the listener list, so other kinds keep null listeners unless they
 * are assigned elsewhere. onError splits responses on status code, with 200 and 202 counted as
 * success, and the callback interface depends on the kind.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import logging.Logger;
import http.HttpResponse;

/**
 * Request channel whose kind (0 crash logs, 1 device token, 2 engagement, 3 generic)
 * decides how responses are handed to the registered listeners.
 */
public final class RequestSender extends RequestDispatcher {
    /**
     * CrashLogManager fills defaultInstance with kind 0, and getContextInstance fills
     * contextInstance with kind 3.
     */
    public static RequestSender defaultInstance;
    public static RequestSender engagementInstance;
    public static RequestSender pushTokenInstance;
    public static RequestSender contextInstance;
    /**
     * Kinds 0 and 3 or more cast entries to StringCallback, and kinds 1 and 2 cast them to
     * DeliveryCallback, so each listener must implement the interface for its channel's kind or
     * dispatch throws ClassCastException.
     */
    public CopyOnWriteArrayList listeners;

    /**
     * The kind-3 channel is stored only after init returns, so a throwing init leaves the slot
     * empty and the next call tries again.
     */
    public static RequestSender getContextInstance(Context context) {
        if (contextInstance == null) {
            RequestSender sender = new RequestSender(3);
            sender.init(context);
            contextInstance = sender;
        }
        return contextInstance;
    }

    public final int kind;

    private void prepareFirst() {}

    public RequestSender(int type) {
        super();
        this.kind = type;
    }

    private void prepareSecond() {}

    private void prepareThird() {}

    private void prepareFourth() {}

    @Override
    public void init(Context context) {
        super.init(context);
        // An existing list is kept, so listeners added before a repeated init call are not lost.
        switch (this.kind) {
            case 0:
                if (listeners == null) {
                    listeners = new CopyOnWriteArrayList();
                }
        }
    }

    @Override
    public final void onRequestFinished() {
        // No kind needs any work here
    }

    @Override
    public final void onError(HttpResponse response) {
        // Kind 0 passes the raw body to each listener: status 202 with body "ok" calls
        // onSuccess("ok"), and status 500 calls onFailure with that body.
        switch (kind) {
            case 0:
                if (listeners != null) {
                    for (Object listener : listeners) {
                        int code = response.statusCode;
                        if (code == 200 || code == 202) {
                            Logger.d("PIOCRReqM oS " + (String) response.body);
                            ((StringCallback) listener).onSuccess((String) response.body);
                        } else {
                            Logger.w("PIOCRReqM oF " + (String) response.body);
                            ((StringCallback) listener).onFailure((String) response.body);
                        }
                    }
                }
                break;
            // The response is logged before the listener check, so it is logged even when no
            // listener is registered.
            case 1: {
                int code = response.statusCode;
                Logger.d("[PIODPReqm] Response received - Response: " + (String) response.body);
                if (listeners != null) {
                    for (Object listener : listeners) {
                        if (code == 200 || code == 202) {
                            Logger.v("PIODPReqM oS " + (String) response.body);
                            ((DeliveryCallback) listener).onDeliveryConfirmed(response);
                        } else {
                            Logger.v("PIODPReqM oF " + (String) response.body);
                            Logger.d("[PIODPReqM] Device Token Not updated. Error: " + (String) response.body);
                            ((DeliveryCallback) listener).onDeliveryFailed(response);
                        }
                    }
                }
                break;
            }
            case 2:
                Logger.d("[PIOEngagement] Response received for engagement - Response: " + (String) response.body);
                if (listeners != null) {
                    for (Object listener : listeners) {
                        int code = response.statusCode;
                        if (code == 200 || code == 202) {
                            Logger.v("PIOEngReqM oS " + (String) response.body);
                            ((DeliveryCallback) listener).onDeliveryConfirmed(response);
                        } else {
                            Logger.v("PIOEngReqM oF " + (String) response.body);
                            Logger.d("[PIOEngagement] Engagement Not Reported. Error: " + (String) response.body);
                            ((DeliveryCallback) listener).onDeliveryFailed(response);
                        }
                    }
                }
                break;
            // Covers kind 3 and any other value, with the same StringCallback split as kind 0 but
            // no logging.
            default:
                if (listeners != null) {
                    for (Object listener : listeners) {
                        int code = response.statusCode;
                        if (code == 202 || code == 200) {
                            ((StringCallback) listener).onSuccess((String) response.body);
                        } else {
                            ((StringCallback) listener).onFailure((String) response.body);
                        }
                    }
                }
                break;
        }
    }
}
