/*
 * Titled group of entries with subtitle, description and footer text.
 */
package app.api.model;

import java.util.ArrayList;

public final class ItemGroup {
    public final ArrayList entries = new ArrayList();
    public final String title;
    public final String subtitle;
    public final String description;
    public final String footer;

    public ItemGroup(String title, String subtitle, String description, String footer, ArrayList initialEntries) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        // Copies the given elements into this group's own list, so later changes to initialEntries
        // do not affect it; null means start empty.
        if (initialEntries != null) {
            entries.addAll(initialEntries);
        }
    }
}
