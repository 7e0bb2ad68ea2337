/*
 * Action that carries one event id: equality and hash code depend only on eventId, and toString
 * gives text that starts with OpenEvent(eventId= and ends with a parenthesis.
 */
package app.home;

import text.ViewInflater;

public final class OpenEvent extends BraraTroAction {
    /**
     * Since eventId is not final, changing it after the object is used as a hash key changes its
     * hash code.
     */
    public long eventId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenEvent)) {
            return false;
        }
        return this.eventId == ((OpenEvent) obj).eventId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.eventId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenEvent(eventId=");
        return ViewInflater.finish(this.eventId, ")", sb);
    }
}
