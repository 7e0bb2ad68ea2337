/*
 * Event that wraps one EmptyEvent, fixed at construction.
 */
package app.events2;

public final class ArrayEvent implements Event {

    public final EmptyEvent payload;

    public ArrayEvent(EmptyEvent event) {
        this.payload = event;
    }
}
