/*
 * Text foreground style backed by a single packed color value. Alpha is read out of that value
 * through ColorPalette, and the style has no brush. Equality, hashing and the string form are all
 * based on the color value.
 */
package text.style;

import graphics.Brush;
import graphics.ColorPalette;

public final class ColorStyle implements TextForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The packed value 16 is refused, and the message points callers to
        // TextForegroundStyle.Unspecified. The throw means no instance holding that value is ever
        // returned.
        if (value == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorPalette.alpha(this.value);
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final Brush getBrush() {
        // A plain color style never supplies a brush.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorStyle)) return false;
        return ColorPalette.valueEquals(this.value, ((ColorStyle) other).value);
    }

    @Override
    public final int hashCode() {
        int i = ColorPalette.INIT_TOKEN;
        // The hash uses the raw long, while equals compares through ColorPalette.valueEquals.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorPalette.describe(this.value) + ")";
    }
}
