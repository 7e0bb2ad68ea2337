/*
 * Question item reporting type code 10 with a title, subtitle, enabled flag, rank, position and
 * hint.
 */
package app.api.model;

import org.json.JSONObject;

public final class TitledItem extends Question {
    public String title;
    public String subtitle;
    public boolean enabled;
    public int rank;
    public int position;
    public String hint;

    @Override
    public final int getType() {
        return 10;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Only Question receives the arguments; enabled starts false, rank and position 0, and the
     * strings null.
     */
    public TitledItem(String id, JSONObject data, String title, String description, boolean condensed, String rating, String displayType, boolean separated) {
        super(id, data, title, description, condensed, rating, displayType, separated);
    }
}
