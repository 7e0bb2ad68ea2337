package app.messaging;

import http.HttpResponse;

/**
 * Told whether a request of the push SDK was delivered.
 */
public interface DeliveryCallback {
    void onDeliveryConfirmed(HttpResponse response);

    void onDeliveryFailed(HttpResponse response);
}
