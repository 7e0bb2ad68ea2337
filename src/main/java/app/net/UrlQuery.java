package app.net;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;

/** Reads the query of a URL. */
public final class UrlQuery {

    private UrlQuery() {
    }

    /**
     * The query parameters as name to value, both URL-decoded; null when the URL has no query. A
     * name without "=" maps to an empty value, and a repeated name keeps its last value.
     */
    public static HashMap<String, String> parseQuery(URL url) {
        String query = url.getQuery();
        if (query == null) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(decode(name), decode(value));
        }
        return result;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
