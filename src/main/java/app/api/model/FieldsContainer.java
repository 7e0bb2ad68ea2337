/*
 * Parses a JSON object into a list of FormField2 entries read from its "fields" array, plus an
 * optional channelExtensions object.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FieldsContainer {
    public ArrayList items;
    public JSONObject channelExtensions;

    /**
     * A null json yields an empty items list and null channelExtensions; otherwise "fields" must
     * be an array whose elements are all objects, or JSONException propagates to the caller.
     */
    public static FieldsContainer parse(JSONObject json) throws JSONException {
        FieldsContainer container = new FieldsContainer();
        container.items = new ArrayList<FormField2>();
        if (json != null) {
            JSONArray fields = json.getJSONArray("fields");
            if (fields != null) {
                for (int i = 0; i < fields.length(); i++) {
                    container.items.add(FormField2.parse(fields.getJSONObject(i)));
                }
            }
            container.channelExtensions = json.optJSONObject("channelExtensions");
        }
        return container;
    }
}
