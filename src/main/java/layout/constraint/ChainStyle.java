/*
 * Lists three chain styles, and its static initializer fills nameMap with numeric codes keyed by
 * each style's lowercase name, with "aligned" mapped to 2.
 */
package layout.constraint;

import java.util.HashMap;

public enum ChainStyle {
    NONE,
    CHAIN,
    ALIGNED;

    public static final HashMap nameMap;

    static {
        HashMap styles = new HashMap();
        nameMap = new HashMap();
        styles.put("none", NONE);
        styles.put("chain", CHAIN);
        styles.put("aligned", ALIGNED);
        HashMap codes = nameMap;
        // numeric codes for the style names
        com.google.crypto.tink.shaded.protobuf.a_2.p(0, codes, "none", 3, "chain");
        codes.put("aligned", 2);
    }
}
