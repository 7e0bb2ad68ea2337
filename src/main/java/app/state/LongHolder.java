/*
 * Immutable wrapper for one long, fixed when constructed.
 */
package app.state;

public final class LongHolder {

    public final long value;

    public LongHolder(long value) {

        this.value = value;
    }
}
