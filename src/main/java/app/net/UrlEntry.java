/*
 * Holder tying a URL to an event batch and a name, each a final field set once.
 */
package app.net;

import app.messaging.EventBatch;

import java.net.URL;

public final class UrlEntry
{
    public final URL url;
    public final EventBatch source;
    public final String name;

    public UrlEntry(URL url, EventBatch source, String name) {
        this.url = url;
        this.source = source;
        this.name = name;
    }
}
