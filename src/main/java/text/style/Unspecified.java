/*
 * Singleton foreground style that carries no color. It reports NaN alpha, ColorPalette.UNSPECIFIED
 * as its color and a null brush.
 */
package text.style;

import graphics.Brush;
import graphics.ColorPalette;

public final class Unspecified implements TextForegroundStyle {
    public static final Unspecified INSTANCE = new Unspecified();

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        int i = ColorPalette.INIT_TOKEN;
        return ColorPalette.UNSPECIFIED;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }
}
