/*
 * Holds one shared Action instance, created at class load, as DEFAULT_SPAN.
 */
package app.text2;

public abstract class TextDefaults {
    public static final Action DEFAULT_SPAN = new Action();
}
