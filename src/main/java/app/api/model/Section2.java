/*
 * Abstract base for sections: an id, title, item and option lists and a JSON extensions object,
 * with each subclass returning a fixed getType code that identifies its kind.
 */
package app.api.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class Section2 {
    public String id;
    public String title;
    public ArrayList items;
    public ArrayList options;
    public JSONObject extensions;

    /**
     * Returns the stored list itself, so callers share it and can change it.
     */
    public final List getItems() {
        return this.items;
    }

    public final Object getExtensions() {
        return this.extensions;
    }

    public final String getTitle() {
        return this.title;
    }

    public abstract int getType();

    public Section2() {
    }

    /**
     * The data argument becomes the extensions field.
     */
    public Section2(String id, String title, ArrayList items, ArrayList options, JSONObject data) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.options = options;
        this.extensions = data;
    }

    /**
     * Leaves extensions null.
     */
    public Section2(String id, String title, ArrayList items, ArrayList options) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.options = options;
    }

    public Section2(ArrayList items, ArrayList options) {
        this.items = items;
        this.options = options;
    }
}
