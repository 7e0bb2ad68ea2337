/*
 * Groups three WeakHashMaps whose keys are held weakly, so an entry can drop once its key is no
 * longer strongly reachable.
 */
package app.text2;

import java.util.WeakHashMap;

public final class WeakCaches {
    public final WeakHashMap typefaces = new WeakHashMap();
    public final WeakHashMap fonts = new WeakHashMap();
    public final WeakHashMap layouts = new WeakHashMap();
}
