/*
 * Keeps a process-wide count per int index in a static HashMap, read with getCount and raised with
 * increment.
 */
package app.sections;

import java.util.HashMap;

public abstract class CountStore {
    public static HashMap counts = new HashMap();

    /**
     * Indexes never incremented read as 0, so getCount(5) before any increment returns 0.
     */
    public static int getCount(int index) {
        Integer value = (Integer) counts.get(index);
        return value != null ? value : 0;
    }

    /**
     * A new index starts at 1; two increment(3) calls make getCount(3) return 2.
     */
    public static void increment(int index) {
        if (counts.containsKey(index)) {
            HashMap hashMap = counts;
            Integer current = (Integer) counts.get(index);
            hashMap.put(index, (current != null ? current : 0) + 1);
        } else {
            counts.put(index, 1);
        }
    }

    /** Starts the counts afresh (a new, empty map). */
    public static void reset() {
        counts = new HashMap();
    }
}
