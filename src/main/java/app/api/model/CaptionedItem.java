/*
 * Question item reporting type code 9, with title, subtitle, caption, footer and link fields that
 * the constructor leaves null for later assignment.
 */
package app.api.model;

import org.json.JSONObject;

public final class CaptionedItem extends Question {
    public String title;
    public String subtitle;
    public String caption;
    public String footer;
    public String link;

    @Override
    public final int getType() {
        return 9;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getCaption() {
        return this.caption;
    }

    /**
     * Every argument goes to the Question constructor; none of the fields declared here is set.
     */
    public CaptionedItem(String id, JSONObject data, String title, String description, boolean condensed, String rating, String displayType, boolean separated) {
        super(id, data, title, description, condensed, rating, displayType, separated);
    }
}
