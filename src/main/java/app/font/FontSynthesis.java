/*
 * Wraps an int synthesis value with value equality, hashing and a readable name.
 */
package app.font;

public final class FontSynthesis {

    public final int mask;

    public FontSynthesis(int i) {
        this.mask = i;
    }

    public static final boolean valuesEqual(int i, int i3) {
        return i == i3;
    }

    /**
     * Maps 0 to None, 1 to All, 2 to Weight and 3 to Style, and anything else, such as 4 or -1, to
     * Invalid. The whole value is matched, not tested bit by bit.
     */
    public static String describeSynthesis(int i) {
        return valuesEqual(i, 0) ? "None" : valuesEqual(i, 1) ? "All" : valuesEqual(i, 2) ? "Weight" : valuesEqual(i, 3) ? "Style" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontSynthesis) && this.mask == ((FontSynthesis) obj).mask;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mask);
    }

    @Override
    public final String toString() {
        return describeSynthesis(this.mask);
    }
}
