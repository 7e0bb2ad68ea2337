/*
 * Attachment that always carries type code 5 and an immutable URL.
 */
package app.api.model;

import org.json.JSONObject;

public final class UrlAttachment extends Attachment {
    public final String url;

    public UrlAttachment(String id, String label, String url, JSONObject data) {
        super(id, 5, label, data);
        this.url = url;
    }
}
