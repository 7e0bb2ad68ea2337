package app.sections;

import java.util.HashMap;

public abstract class SharedCache {
    public static HashMap cache;

    static {
        // The first map is created and discarded
        new HashMap();
        // Static and not final, so a reassignment replaces the map for every reader.
        cache = new HashMap();
    }

    /**
     * Swaps in a new map rather than clearing it, so anyone holding the old reference keeps its
     * entries.
     */
    public static void reset() {
        new HashMap();
        cache = new HashMap();
    }
}
