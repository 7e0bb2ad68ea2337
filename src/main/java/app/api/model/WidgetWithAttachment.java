/*
 * Widget reporting type 4 that can hold one Attachment, assigned after construction and null until
 * then.
 */
package app.api.model;

import org.json.JSONObject;

public final class WidgetWithAttachment extends Widget {
    public Attachment attachment;

    @Override
    public final int getType() {
        return 4;
    }

    public WidgetWithAttachment(String id, JSONObject data, int typeCode, String format, String label) {
        super(id, data, typeCode, format, label);
    }
}
