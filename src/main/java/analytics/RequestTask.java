/*
 * Executes one HttpRequest, stamps the response with the request id and reports it to the
 * listener. On a connection, response or IO failure it calls itself again while retries remain.
 * Once they run out it builds a handler with code -1 holding the error.
 */
package analytics;

import app.core.ResponseHandler;
import app.util.SharedUtils;

import java.io.IOException;

import errors.ConnectionException;
import errors.ResponseException;
import http.HttpRequest;
import http.ResponseListener;
import network.HttpClient;

// Executes an HTTP request and returns the handler containing the response
public final class RequestTask extends Task2 {
    public final HttpRequest request;
    public final ResponseListener listener;
    public int retriesLeft;

    @Override
    public final Object doWork() {
        return this.sendRequest();
    }

    public RequestTask(HttpRequest request, ResponseListener listener) {
        this.request = request;
        this.listener = listener;
        // A retryCount of 2 allows up to three attempts.
        this.retriesLeft = request.retryCount;
    }

    public ResponseHandler sendRequest() {
        ResponseListener listener = this.listener;
        ResponseHandler responseHandler = null;
        SharedUtils.logLong(2, "ORATaskRequest", "processing request - " + this.request);

        try {
            responseHandler = HttpClient.execute(this.request);
            responseHandler.setFourth(this.request.requestId);
            listener.onResponse(responseHandler);
            return responseHandler;
        } catch (ConnectionException | ResponseException | IOException error) {

            if (this.retriesLeft > 0) {
                SharedUtils.logLong(3, "ORATaskRequest", "Retrying request - " + this.request);
                --this.retriesLeft;
                // The nested call reports to the listener itself, so this frame only returns its
                // handler.
                responseHandler = this.sendRequest();
            } else {
                String message = error.getLocalizedMessage();
                String requestId = this.request.requestId;
                responseHandler = new ResponseHandler();
                // Code -1 marks a failed request, with the error's message and exception attached
                // for the listener.
                responseHandler.setCode(-1);
                responseHandler.setSecond(message);
                responseHandler.setThird(error);
                responseHandler.setFourth(requestId);
                listener.onResponse(responseHandler);
            }

            return responseHandler;
        }
    }
}
