/*
 * Question item reporting type code 7 that adds title, url and caption fields.
 */
package app.api.model;

import org.json.JSONObject;

public final class LinkItem extends Question {
    public String title;
    public String url;
    public String caption;

    @Override
    public final int getType() {
        return 7;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Forwards all arguments to Question; title, url and caption here stay null until assigned
     * directly.
     */
    public LinkItem(String id, JSONObject data, String title, String description, boolean condensed, String rating, String displayType, boolean separated) {
        super(id, data, title, description, condensed, rating, displayType, separated);
    }
}
