/*
 * Receives the outcome of an in-app message fetch and forwards it to the owning InAppManager. The
 * manager must be set before a response arrives, or notifyResult drops it.
 */
package app.messaging;

import http.HttpResponse;
import logging.Logger2;

public final class InAppFetchRequest extends RequestDispatcher {
    public boolean inProgress;

    public InAppManager manager;

    /**
     * Wraps the text in a new HttpResponse that carries only the body, and picks the confirmed or
     * failed callback by the flag.
     */
    public void notifyResult(String response, boolean wasSuccessful) {
        if (manager == null) {
            return;
        }

        HttpResponse d = new HttpResponse();
        d.body = response;

        if (wasSuccessful) {
            manager.onDeliveryConfirmed(d);
        } else {
            manager.onDeliveryFailed(d);
        }
    }

    @Override
    public final void onRequestFinished() {
    }

    @Override
    public final void onError(HttpResponse response) {
        // The flag is cleared before the outcome is handled, so InAppManager.fetchMessages can
        // send the next request.
        inProgress = false;
        int responseCode = response.statusCode;
        String mes = (String) response.body;
        boolean wasSuccessful = false;

        // Only 200 and 202 count as success, and any other code passes a null body to the failure
        // path.
        if (responseCode == 200 || responseCode == 202) {
            Logger2.log(3, "PIOIAMReqM oS IAM Received Successfully");
            mes = (String) response.body;
            wasSuccessful = true;
        } else {
            Logger2.log(2, "PIOIAMReqM oF " + mes);
            mes = null;
        }

        notifyResult(mes, wasSuccessful);
    }
}
