package app.collect;

import java.util.LinkedHashMap;

/**
 * Builds a read-only map of an expected size, entry by entry, in insertion order.
 */
public final class HttpResponse {
    private final LinkedHashMap<String, Object> entries;

    public HttpResponse(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
    }

    public HttpResponse put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    public ReadOnlyMap build() {
        return new ReadOnlyMap<>(entries);
    }
}
