/*
 * Immutable pair of horizontal scale and horizontal skew for text, with value-based equality and
 * hashing.
 */
package text.style;

public final class TextGeometricTransform {
    /**
     * A scale of 1 with no skew leaves the text unchanged.
     */
    public static final TextGeometricTransform Default = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGeometricTransform)) return false;
        TextGeometricTransform that = (TextGeometricTransform) other;
        // Both fields are compared with float ==, not with Float.compare.
        return this.scaleX == that.scaleX && this.skewX == that.skewX;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the scaleX hash plus the skewX hash, in the usual two-field
        // pattern.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        return kotlin.sequences.d_2.j(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}
