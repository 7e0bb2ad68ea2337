/*
 * Attachment with a caller-supplied type code and a payload string assigned after construction.
 */
package app.api.model;

import org.json.JSONObject;

public final class LinkAttachment extends Attachment {
    public String payload;

    public LinkAttachment(String id, int type, String label, JSONObject data) {
        super(id, type, label, data);
    }
}
