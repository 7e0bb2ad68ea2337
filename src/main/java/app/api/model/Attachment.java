/*
 * Immutable base for attachments holding an id, label, numeric type code and raw JSON; subclasses
 * either pass the code through or fix it.
 */
package app.api.model;

import org.json.JSONObject;

public abstract class Attachment {
    public final String id;
    public final String label;
    public final int type;
    public final JSONObject data;

    public Attachment(String id, int type, String label, JSONObject data) {
        this.id = id;
        this.label = label;
        this.type = type;
        this.data = data;
    }

    public final int getType() {
        return this.type;
    }
}
