/*
 * Mutable int counter with value equality, where equals, hashCode and toString are all based on
 * count.
 */
package util.counter;

import helpers.ViewInflater;

public final class DeltaCounter {

    /**
     * Because equals and hashCode read this field, changing it while the counter is a hash key
     * misplaces that entry.
     */
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndBuild(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
