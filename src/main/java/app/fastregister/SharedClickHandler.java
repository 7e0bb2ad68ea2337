/*
 * Singleton event object that BlinkingWidgetClickListener passes to widget listeners.
 */
package app.fastregister;

public final class SharedClickHandler extends ClickHandlerBase {
    public static final SharedClickHandler INSTANCE = new SharedClickHandler();
}
