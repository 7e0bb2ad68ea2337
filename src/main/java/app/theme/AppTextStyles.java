/*
 * Builds a fixed set of shared TextStyle constants once, in the static initializer, from palette
 * colours, Strings.sp sizes and FontWeight values. Every assigned style is a static final field,
 * so each must be assigned exactly once in this block, and any reader sees the object built here.
 * Styles fall into groups by colour: ColorPalette.PRIMARY, ColorPalette.SECONDARY, and fixed
 * colours parsed from hex strings.
 */
package app.theme;

import app.text.TextStyle;

import app.units.Strings;

import android.graphics.Color;

import app.font.FontWeight;

import app.graphics.ColorPalette;
import app.graphics.ColorUtils2;

public abstract class AppTextStyles {
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle subtitle;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle captionLarge;
    public static final TextStyle captionSmall;
    public static final TextStyle overlineText;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle hintText;
    public static final TextStyle disabledText;
    public static final TextStyle errorText;
    public static final TextStyle successText;
    public static final TextStyle onDarkText;
    public static final TextStyle accentText;
    public static final TextStyle linkText;
    public static final TextStyle mutedText;
    public static final TextStyle placeholderText;
    public static final TextStyle highlightText;

    static {
        // These locals are reused by every later style in their group. The weight is the third
        // constructor argument and is REGULAR, BOLD or null throughout.
        long primary = ColorPalette.PRIMARY;
        long fontSize = Strings.sp(9);
        long letterSpacing = Strings.sp(0);
        FontWeight regular = FontWeight.REGULAR;
        new TextStyle(primary, fontSize, regular, letterSpacing, null, 3, 0L, 16744312);
        FontWeight bold = FontWeight.BOLD;
        headlineLarge = new TextStyle(primary, Strings.sp(9), bold, Strings.sp(0), null, 3, 0L, 16744312);
        new TextStyle(primary, Strings.sp(10), regular, Strings.sp(0), null, 3, 0L, 16744312);
        headlineMedium = new TextStyle(primary, Strings.sp(10), bold, Strings.sp(0), null, 3, 0L, 16744312);
        titleLarge = new TextStyle(primary, Strings.sp(12), regular, Strings.sp(0), null, 3, 0L, 16744312);
        new TextStyle(primary, Strings.sp(12), bold, Strings.sp(0), null, 3, 0L, 16744312);
        titleMedium = new TextStyle(primary, Strings.sp(14), regular, Strings.sp(0), null, 3, 0L, 16744312);
        // Throughout this block, a null weight comes with a last argument 4 higher than its
        // weighted neighbours: 16744316 here against 16744312.
        subtitle = new TextStyle(primary, Strings.sp(13), null, Strings.sp(0), null, 3, 0L, 16744316);
        bodyLarge = new TextStyle(primary, Strings.sp(13), bold, Strings.sp(0), null, 3, 0L, 16744312);
        bodyMedium = new TextStyle(primary, Strings.sp(14), bold, Strings.sp(0), null, 3, 0L, 16744312);
        // From here the sixth argument is 0, and the last argument becomes 16777080 when a weight
        // is given and 16777084 when it is null.
        labelLarge = new TextStyle(primary, Strings.sp(16), null, Strings.sp(0), null, 0, 0L, 16777084);
        new TextStyle(primary, Strings.sp(18), null, Strings.sp(0), null, 0, 0L, 16777084);
        new TextStyle(primary, Strings.sp(20), null, Strings.sp(0), null, 0, 0L, 16777084);
        new TextStyle(primary, Strings.sp(20), bold, Strings.sp(0), null, 0, 0L, 16777080);
        labelMedium = new TextStyle(primary, Strings.sp(22), null, Strings.sp(0), null, 0, 0L, 16777084);
        captionLarge = new TextStyle(primary, Strings.sp(24), bold, Strings.sp(0), null, 0, 0L, 16777080);
        captionSmall = new TextStyle(primary, Strings.sp(18), bold, Strings.sp(0), null, 0, 0L, 16777080);
        overlineText = new TextStyle(primary, Strings.sp(16), bold, Strings.sp(0), null, 0, 0L, 16777080);
        // The secondary group mixes both argument sets: sixth argument 3 with 16744312, and 0 with
        // 16777080 or 16777084, following the same weight pairing as above.
        long secondary = ColorPalette.SECONDARY;
        displayLarge = new TextStyle(secondary, Strings.sp(9), regular, Strings.sp(0), null, 3, 0L, 16744312);
        displayMedium = new TextStyle(secondary, Strings.sp(12), regular, Strings.sp(0), null, 3, 0L, 16744312);
        displaySmall = new TextStyle(secondary, Strings.sp(12), bold, Strings.sp(0), null, 3, 0L, 16744312);
        hintText = new TextStyle(secondary, Strings.sp(14), regular, Strings.sp(0), null, 0, 0L, 16777080);
        // Color.parseColor turns the hex string into an opaque ARGB int, and ColorUtils2.fromArgb
        // turns that into the long colour form that TextStyle takes first. An unparseable string
        // would throw IllegalArgumentException during class initialization.
        long grey = ColorUtils2.fromArgb(Color.parseColor("#BDBDBD"));
        new TextStyle(grey, Strings.sp(14), regular, Strings.sp(0), null, 0, 0L, 16777080);
        disabledText = new TextStyle(secondary, Strings.sp(16), null, Strings.sp(0), null, 0, 0L, 16777084);
        errorText = new TextStyle(secondary, Strings.sp(16), bold, Strings.sp(0), null, 0, 0L, 16777080);
        new TextStyle(secondary, Strings.sp(18), regular, Strings.sp(0), null, 3, 0L, 16744312);
        successText = new TextStyle(secondary, Strings.sp(18), bold, Strings.sp(0), null, 3, 0L, 16744312);
        new TextStyle(secondary, Strings.sp(24), bold, Strings.sp(0), null, 3, 0L, 16744312);
        // These fixed-colour styles pass 0L as the fourth argument instead of Strings.sp(0), with
        // 16777212 for a null weight and 16777208 for bold.
        onDarkText = new TextStyle(ColorUtils2.fromArgb(Color.parseColor("#FACC01")), Strings.sp(8), null, 0L, null, 0, 0L, 16777212);
        accentText = new TextStyle(ColorUtils2.fromArgb(Color.parseColor("#FACC01")), Strings.sp(14), bold, 0L, null, 0, 0L, 16777208);
        new TextStyle(ColorUtils2.fromArgb(Color.parseColor("#FACC01")), Strings.sp(28), bold, 0L, null, 0, 0L, 16777208);
        linkText = new TextStyle(ColorUtils2.fromArgb(Color.parseColor("#FACC01")), Strings.sp(13), bold, 0L, null, 0, 0L, 16777208);
        mutedText = new TextStyle(ColorUtils2.fromArgb(Color.parseColor("#CACACA")), Strings.sp(10), null, 0L, null, 0, 0L, 16777212);
        placeholderText = new TextStyle(ColorUtils2.fromArgb(Color.parseColor("#CACACA")), Strings.sp(9), null, 0L, null, 0, 0L, 16777212);
        // As with grey above, the colour is parsed once into a local. highlightText, the last
        // assignment, keeps the primary-group argument pattern of sixth argument 3 and 16744312.
        long green = ColorUtils2.fromArgb(Color.parseColor("#A6CE39"));
        highlightText = new TextStyle(green, Strings.sp(14), bold, Strings.sp(0), null, 3, 0L, 16744312);
    }
}
