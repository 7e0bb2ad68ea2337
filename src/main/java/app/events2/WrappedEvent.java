/*
 * Event holding a single EmptyEvent payload that never changes after construction.
 */
package app.events2;

public final class WrappedEvent implements Event {

    public final EmptyEvent payload;

    public WrappedEvent(EmptyEvent event) {
        this.payload = event;
    }
}
