/*
 * Question item reporting type code 5 with a current value, an item list, a label and a layout
 * style.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ValueItem extends Question {
    public Object value;
    public ArrayList items;
    public String label;
    public String layoutStyle;

    @Override
    public final int getType() {
        return 5;
    }

    public final Object getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    /**
     * Resets the value to null; items, label and layoutStyle are untouched.
     */
    public final void clearValue() {
        this.value = null;
   }

    /**
     * Sets none of this class's own fields.
     */
    public ValueItem(String id, JSONObject data, String title, String description, boolean condensed, String rating, String displayType, boolean separated) {
        super(id, data, title, description, condensed, rating, displayType, separated);
    }
}
