/*
 * Wraps a long whose 64 bits are read as an unsigned number. Equality and hashing use the raw
 * bits, while ordering and text form treat the value as unsigned.
 */
package app.coroutine.result;

import common.AppConfigHolder;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public int compareTo(Object other) {

        // Flipping the sign bit maps unsigned order onto signed order. 0 becomes Long.MIN_VALUE
        // and -1 (2^64-1 unsigned) becomes Long.MAX_VALUE, so -1 sorts above 1.
        long v = this.value ^ Long.MIN_VALUE;
        long o = ((UnsignedLong) other).value ^ Long.MIN_VALUE;

        if (v < o) {
            return -1;
        } else {
            return v == o ? 0 : 1;
        }
    }

    public boolean equals(Object other) {
        return other instanceof UnsignedLong && this.value == ((UnsignedLong) other).value;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return AppConfigHolder.toUnsignedString(10, this.value);
    }
}
