/*
 * Section reporting type 1 whose constructor sets only items and options; id, title and the
 * separate data field remain null.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DataSection extends Section2 {
    public JSONObject data;

    @Override
    public final int getType() {
        return 1;
    }

    public final JSONObject getData() {
        return this.data;
    }

    public DataSection(ArrayList items, ArrayList options) {
        super(items, options);
    }
}
