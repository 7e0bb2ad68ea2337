/*
 * Section reporting type 6 with its own copied entry list and a layout code.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutSection extends Section2 {
    public final ArrayList entries = new ArrayList();
    public int layout = 1;

    @Override
    public final int getType() {
        return 6;
    }

    public LayoutSection(int layout, String id, String title, ArrayList entries, ArrayList items, ArrayList options, JSONObject data) {
        super(id, title, items, options, data);
        // Zero means unspecified and keeps the default: layout 0 stays 1, layout 3 becomes 3.
        if (layout != 0) {
            this.layout = layout;
        }
        this.entries.addAll(entries);
    }
}
