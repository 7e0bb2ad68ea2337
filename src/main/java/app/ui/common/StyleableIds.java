/*
 * Holds three single-entry attribute id arrays, built at class initialisation; the first two
 * arrays hold the same id.
 */
package app.ui.common;

public abstract class StyleableIds {
    public static final int[] primaryAttrIds;
    public static final int[] secondaryAttrIds;
    public static final int[] themeAttrIds;
    static {
        primaryAttrIds = new int[]{16842755};
        secondaryAttrIds = new int[]{16842755};
        themeAttrIds = new int[]{2130969030};
    }
}
