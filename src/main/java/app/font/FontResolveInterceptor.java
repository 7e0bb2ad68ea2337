package app.font;

/**
 * Weight hook applied before font resolution; the default returns the weight unchanged, and
 * enabled is always true.
 */
public interface FontResolveInterceptor {
    boolean enabled = checkEnabled();


    static boolean checkEnabled() {
        FontFallback fallback = FontFallback.INSTANCE;
        return true;
    }

    default FontWeight intercept(FontWeight fontWeight) {
        return fontWeight;
    }
}
