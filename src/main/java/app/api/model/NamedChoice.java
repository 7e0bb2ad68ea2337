/*
 * Choice built only through the six-argument Choice constructor; its type code stays 4 because
 * getType is final.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NamedChoice extends Choice {
    public NamedChoice(String name, String id, String title, ArrayList items, ArrayList options, JSONObject data) {
        super(name, id, title, items, options, data);
    }
}
