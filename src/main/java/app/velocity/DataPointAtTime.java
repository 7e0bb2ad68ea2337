/*
 * Mutable pair of a timestamp and a sample value that VelocityTracker reuses in its ring buffer
 * rather than allocating new objects.
 */
package app.velocity;

import kotlin.sequences.d_2;

public final class DataPointAtTime {
    public long time;

    public float dataPoint;

    /**
     * Because the float is compared with Float.compare, NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataPointAtTime)) return false;
        DataPointAtTime o = (DataPointAtTime) other;
        if (this.time != o.time) return false;
        return Float.compare(this.dataPoint, o.dataPoint) == 0;
    }

    /**
     * The result is the time hash times 31 plus the value hash, so changing either field changes
     * the hash.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        return d_2.j(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
    }
}
