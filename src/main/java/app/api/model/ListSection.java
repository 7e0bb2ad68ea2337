/*
 * Section reporting type 8 with a second title, a subtitle, an enabled flag, a count and another
 * item list.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ListSection extends Section2 {
    public ArrayList items4;
    public int count;
    public String title2;
    public String subtitle;
    public boolean enabled;

    @Override
    public final int getType() {
        return 8;
    }

    public final String getTitle2() {
        return this.title2;
    }

    /**
     * Returns the items4 field, not the base items list that getItems returns.
     */
    public final ArrayList getItems3() {
        return this.items4;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Sets only the Section2 fields; count starts at 0, enabled at false, and the rest null.
     */
    public ListSection(String id, String title, ArrayList items, ArrayList options, JSONObject data) {
        super(id, title, items, options, data);
    }
}
