/*
 * Attachment whose type code comes from the caller, plus a text field assigned after construction.
 */
package app.api.model;

import org.json.JSONObject;

public final class ButtonAttachment extends Attachment {
    public String text;

    public ButtonAttachment(String id, int type, String label, JSONObject data) {
        super(id, type, label, data);
    }
}
