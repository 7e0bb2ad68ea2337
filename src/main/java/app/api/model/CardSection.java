/*
 * Section reporting type 9 that adds a second item list, paging info, choices, extras and a count
 * to the base section fields.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CardSection extends Section2 {
    public ArrayList items2;
    public PageInfo paging;
    public ArrayList choices;
    public ArrayList extras;
    public int count;

    @Override
    public final int getType() {
        return 9;
    }

    public final int getCount() {
        return this.count;
    }

    public final ArrayList getExtras() {
        return this.extras;
    }

    public final ArrayList getItems2() {
        return this.items2;
    }

    public final ArrayList getChoices() {
        return this.choices;
    }

    /**
     * Only the Section2 fields are set here; items2, paging, choices and extras stay null and
     * count stays 0 until assigned.
     */
    public CardSection(String id, String title, ArrayList items, ArrayList options, JSONObject data) {
        super(id, title, items, options, data);
    }
}
