/*
 * Question item reporting type code 8 with title, caption and subtitle fields.
 */
package app.api.model;

import org.json.JSONObject;

public final class TitleItem extends Question {
    public String title;
    public String caption;
    public String subtitle;

    @Override
    public final int getType() {
        return 8;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Passes everything to Question; the fields above stay null until assigned directly.
     */
    public TitleItem(String id, JSONObject data, String title, String description, boolean condensed, String rating, String displayType, boolean separated) {
        super(id, data, title, description, condensed, rating, displayType, separated);
    }
}
