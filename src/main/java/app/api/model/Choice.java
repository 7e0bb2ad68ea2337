/*
 * Section reporting type 4 that carries a name and an optional value; NamedChoice inherits this
 * final type code.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class Choice extends Section2 {
    public String name;
    public String value;

    @Override
    public final int getType() {
        return 4;
    }

    /**
     * Uses the Section2 no-argument constructor, so id, title, items, options and extensions stay
     * null.
     */
    public Choice(String name) {
        this.name = name;
    }

    public Choice(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Choice(String name, String id, String title, ArrayList items, ArrayList options, JSONObject data) {
        super(id, title, items, options, data);
        this.name = name;
    }

    /**
     * Leaves name and value null and extensions unset.
     */
    public Choice(String id, String title, ArrayList items, ArrayList options) {
        super(id, title, items, options);
    }
}
