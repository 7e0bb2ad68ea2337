/*
 * Section reporting type 5 with a third item list, paging info and choices, none of which the
 * constructor sets; they stay null until assigned.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ChoiceSection extends Section2 {
    public ArrayList items3;
    public PageInfo paging;
    public ArrayList choices;

    @Override
    public final int getType() {
        return 5;
    }

    public final ArrayList getChoices() {
        return this.choices;
    }

    public ChoiceSection(String id, String title, ArrayList items, ArrayList options, JSONObject data) {
        super(id, title, items, options, data);
    }
}
