package http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the analytics SDK: the URL, the body, the method (1 POST, anything else GET),
 * the body's encoding (2 UTF-8, the only one the SDK sets), whether the body is sent gzipped, the
 * headers and how often a failed attempt is repeated.
 */
public final class HttpRequest {
    public String url;
    public String body;
    public int method;
    public int encoding;
    public boolean compressed;
    public int retryCount;
    public String requestId;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public String toString() {
        return "HttpRequest{url='" + url + "', method=" + method + ", compressed=" + compressed
                + ", retryCount=" + retryCount + ", requestId='" + requestId + "'}";
    }
}
