/*
 * Attachment with a caller-supplied type code and a second JSON object assigned after
 * construction.
 */
package app.api.model;

import org.json.JSONObject;

public final class TextAttachment extends Attachment {
    public JSONObject data2;

    public TextAttachment(String id, int type, String label, JSONObject data) {
        super(id, type, label, data);
    }
}
