package http;

import app.core.ResponseHandler;

/** Hears the one response (or failure, code -1) of an analytics request. */
public interface ResponseListener {
    void onResponse(ResponseHandler response);
}
