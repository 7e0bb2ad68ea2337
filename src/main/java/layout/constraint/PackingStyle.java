/*
 * Lists three chain packing styles; the static initializer maps their lowercase names to numeric
 * codes in nameMap, and parseStyle reads that map.
 */
package layout.constraint;

import java.util.HashMap;

public enum PackingStyle {
    SPREAD,
    SPREAD_INSIDE,
    PACKED;

    public static final HashMap nameMap;

    static {
        HashMap styles = new HashMap();
        nameMap = new HashMap();
        styles.put("packed", PACKED);
        styles.put("spread_inside", SPREAD_INSIDE);
        styles.put("spread", SPREAD);
        HashMap codes = nameMap;
        // numeric codes for the style names
        com.google.crypto.tink.shaded.protobuf.a_2.p(2, codes, "packed", 1, "spread_inside");
        codes.put("spread", 0);
    }

    // returns -1 for names that are not known
    public static int parseStyle(String name) {
        HashMap codes = nameMap;
        // For example, "spread" gives 0 and "spread_inside" gives 1, while null gives -1, because
        // the map holds no null key.
        return codes.containsKey(name) ? (Integer) codes.get(name) : -1;
    }
}
