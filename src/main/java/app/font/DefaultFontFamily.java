/*
 * Singleton default font family that prints itself as FontFamily.Default.
 */
package app.font;

public final class DefaultFontFamily {
    public static final DefaultFontFamily INSTANCE = new DefaultFontFamily();

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
