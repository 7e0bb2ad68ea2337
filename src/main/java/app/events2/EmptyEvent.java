/*
 * Event with no state or behavior of its own; ArrayEvent and WrappedEvent each hold one.
 */
package app.events2;

public final class EmptyEvent implements Event {

}
