/*
 * Singleton app event that carries no data; every use shares INSTANCE.
 */
package app.event3;

public final class NoSelection extends AppEvent {
    public static final NoSelection INSTANCE = new NoSelection();
}
