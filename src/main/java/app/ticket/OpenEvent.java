package app.ticket;

import app.strings.ToStringHelpers;

/**
 * TicketEvent carrying one event id, with value equality so instances compare and hash by eventId
 * alone.
 */
public final class OpenEvent extends TicketEvent {
    public final long eventId;
    
    public OpenEvent(long eventId) {
        super();
        this.eventId = eventId;
    }
    
    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null or an OnOpenEvent with the same id fails instanceof, so equals returns false.
        if (!(other instanceof OpenEvent)) {
            return false;
        }
        OpenEvent that = (OpenEvent) other;
        return eventId == that.eventId;
    }
    
    @Override
    public final int hashCode() {
        // Long.hashCode folds both halves of the id into an int, so id 5 hashes to 5.
        return Long.hashCode(eventId);
    }
    
    @Override
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("OpenEvent(eventId=");
        return ToStringHelpers.buildWithLong(eventId, ")", builder);
    }
}
