/*
 * Abstract memberless root type for ticket events; OpenEvent extends it.
 */
package app.ticket;

public abstract class TicketEvent {
}
