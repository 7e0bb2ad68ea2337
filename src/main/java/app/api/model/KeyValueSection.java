/*
 * Section reporting type 3 holding a fixed key and value; the no-argument Section2 constructor
 * leaves id, title, items and options null.
 */
package app.api.model;

public final class KeyValueSection extends Section2 {
    public final String key;
    public final String value;

    @Override
    public final int getType() {
        return 3;
    }

    public final String getKey() {
        return this.key;
    }

    public KeyValueSection(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
