/*
 * Event with no fields that exposes one shared INSTANCE.
 */
package app.jalvedor.combination;

public final class OnReset
    extends KeyboardEvent {
    public static final OnReset INSTANCE = new OnReset();
}
