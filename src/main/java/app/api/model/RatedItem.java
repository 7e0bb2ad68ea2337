/*
 * Question item reporting type code 11 with score, bias and weight values; the constructor leaves
 * them at 0.0 until assigned.
 */
package app.api.model;

import org.json.JSONObject;

public final class RatedItem extends Question {
    public double score;
    public double bias;
    public double weight;

    @Override
    public final int getType() {
        return 11;
    }

    /**
     * Returns the raw stored score with no use of bias or weight.
     */
    public final double getScore() {
        return this.score;
    }

    public RatedItem(String id, JSONObject data, String title, String description, boolean condensed, String rating, String displayType, boolean separated) {
        super(id, data, title, description, condensed, rating, displayType, separated);
    }
}
