/*
 * Wraps an int font style compared by value; toString names 0 Normal, 1 Italic and any other value
 * Invalid.
 */
package app.font;

public final class FontStyle {

    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }

    /**
     * Compares two raw style ints; for example, 2 matches neither 0 nor 1, so it prints as
     * Invalid.
     */
    public static final boolean valuesEqual(int i, int i3) {
        return i == i3;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.style == ((FontStyle) obj).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int i = this.style;
        if (valuesEqual(i, 0)) {
            return "Normal";
        }
        return valuesEqual(i, 1) ? "Italic" : "Invalid";
    }
}
