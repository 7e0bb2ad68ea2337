/*
 * Section reporting type 15 that pairs a key with a fixed on/off flag; inherited section fields
 * stay null.
 */
package app.api.model;

public final class ToggleSection extends Section2 {
    public final String key;
    public final boolean enabled;

    @Override
    public final int getType() {
        return 15;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ToggleSection(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
