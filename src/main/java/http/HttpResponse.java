package http;

/**
 * Result of one request of the push SDK: the status code, the body, and the caller's data that
 * travels with the request (its key, its extra data, or the error text of a failed delivery).
 */
public final class HttpResponse {
    public int statusCode;
    public Object body;
    public Object extraData;
    public Object extra;
    public Object apiKey;
    public Object requestKey;
    public Object error;
}
