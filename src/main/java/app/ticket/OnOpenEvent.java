/*
 * TicketItemEvent carrying one event id, with value equality: two instances are equal and hash
 * alike exactly when eventId matches.
 */
package app.ticket;

import app.strings.ToStringHelpers;

public final class OnOpenEvent extends TicketItemEvent {
    public final long eventId;
    
    public OnOpenEvent(long eventId) {
        super();
        this.eventId = eventId;
    }
    
    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null or any other type fails instanceof, so equals returns false for it.
        if (!(other instanceof OnOpenEvent)) {
            return false;
        }
        OnOpenEvent that = (OnOpenEvent) other;
        return eventId == that.eventId;
    }
    
    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so eventId 5 hashes to 5, while 4294967297
        // (2^32 + 1) hashes to 1 ^ 1 = 0.
        return Long.hashCode(eventId);
    }
    
    @Override
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("OnOpenEvent(eventId=");
        return ToStringHelpers.buildWithLong(eventId, ")", builder);
    }
}
