/*
 * Widget reporting type 1.
 */
package app.api.model;

import org.json.JSONObject;

public final class LeftWidget extends Widget {
    @Override
    public final int getType() {
        return 1;
    }

    /**
     * Supplies the fixed id "id", null data and the literal "left" alongside the caller's typeCode
     * and format.
     */
    public LeftWidget(int typeCode, String format) {
        super("id", null, typeCode, "left", format);
    }

    public LeftWidget(String id, JSONObject data, int typeCode, String format, String label) {
        super(id, data, typeCode, format, label);
    }
}
