/*
 * Form event with no fields, shared through INSTANCE and compared by identity.
 */
package app.event2;

public final class ClickEventSingleton extends FormEvent {
    public static final ClickEventSingleton INSTANCE = new ClickEventSingleton();
}
