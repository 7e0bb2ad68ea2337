/*
 * Holder of a count, a URL and a long timestamp in final fields set once.
 */
package app.net;

import java.net.URL;

public final class UrlRecord
{
    public final int count;
    public final URL address;
    public final long timestamp;

    public UrlRecord(int count, URL address, long timestamp) {
        this.count = count;
        this.address = address;
        this.timestamp = timestamp;
    }
}
