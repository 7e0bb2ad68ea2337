/*
 * Estimates a rate of change from timestamped samples. addDataPoint writes into a 20-slot ring
 * buffer. calculateVelocity walks back from the newest entry, keeps recent, closely spaced samples
 * and fits them by one of two methods chosen by strategy. The result is scaled by 1000 and clamped
 * to the given maximum. The buffer, index and work arrays are shared mutable state with no
 * synchronization.
 */
package app.velocity;

import app.casino.screen.CasinoUtils;

import app.checks.NullChecks;

import app.enums.EventTypes;

import app.exceptions.NoWhenBranchException;

import kotlin.ranges.RangesKt;

public final class VelocityTracker {
    /**
     * Fixed at 1 in the constructor; it decides both the window rule and which estimation branch
     * runs.
     */
    public final int strategy;

    public final int minPoints;

    /**
     * Always false here; when true, the impulse branch treats each value as a step of its own
     * instead of a position.
     */
    public final boolean isReversed;

    public final DataPointAtTime[] dataPoints;

    /**
     * Slot of the newest sample; it starts at 0, which stays empty until the buffer wraps.
     */
    public int index;

    /**
     * Work arrays that calculateVelocity refills newest-first on each call.
     */
    public final float[] values;

    public final float[] timeDiffs;

    /**
     * Receives the three coefficients of the polynomial fit.
     */
    public final float[] scratch;

    public VelocityTracker() {
        this.isReversed = false;
        this.strategy = 1;
        // minPoints depends on how EventTypes maps strategy 1: ordinal 0 needs 3 samples, ordinal
        // 1 needs 2, and any other ordinal throws.
        int ordinal = EventTypes.ordinalOf(1);
        int minPoints;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchException(9, false);
            }
            minPoints = 2;
        } else {
            minPoints = 3;
        }
        this.minPoints = minPoints;
        this.dataPoints = new DataPointAtTime[20];
        this.values = new float[20];
        this.timeDiffs = new float[20];
        this.scratch = new float[3];
    }

    /**
     * The index moves before the write, so it always names the newest slot. On a fresh tracker the
     * first sample lands in slot 1, and the 21st reuses slot 1 by overwriting the oldest object in
     * place.
     */
    public final void addDataPoint(long eventTime, float dataPoint) {
        int index = (this.index + 1) % 20;
        this.index = index;
        DataPointAtTime dataPointAtTime = this.dataPoints[index];
        if (dataPointAtTime == null) {
            DataPointAtTime newDataPoint = new DataPointAtTime();
            newDataPoint.time = eventTime;
            newDataPoint.dataPoint = dataPoint;
            this.dataPoints[index] = newDataPoint;
        } else {
            dataPointAtTime.time = eventTime;
            dataPointAtTime.dataPoint = dataPoint;
        }
    }

    public final float calculateVelocity(float maximumVelocity) {
        float f2 = 0.0f;
        // Rejects zero, negative values and NaN, since !(NaN > 0) is true.
        if (!(maximumVelocity > 0.0f)) {
            NullChecks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int i2 = this.index;
        DataPointAtTime[] dataPointAtTimeArr = this.dataPoints;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[i2];
        // A null newest slot means nothing was added yet, so the result stays 0.
        if (dataPointAtTime != null) {
            int i = 0;
            DataPointAtTime dataPointAtTime2 = dataPointAtTime;
            int strategy;
            float[] values;
            float[] timeDiffs;
            boolean isReversed;
            // Walk back through the ring buffer from the newest sample
            do {
                DataPointAtTime dataPointAtTime3 = dataPointAtTimeArr[i2];
                isReversed = this.isReversed;
                strategy = this.strategy;
                values = this.values;
                timeDiffs = this.timeDiffs;
                if (dataPointAtTime3 == null) {
                    break;
                }
                // The window ends at an empty slot, a sample older than 100, or a gap above 40
                // from the previous kept sample. Example: newest 200, then 170, 140, 110, 90 gives
                // ages 0, 30, 60, 90 and 110, so four samples are kept.
                float age = dataPointAtTime.time - dataPointAtTime3.time;
                float abs = Math.abs(dataPointAtTime3.time - dataPointAtTime2.time);
                // With strategy 1 or reversed mode the reference follows each kept sample, so the
                // 40 limit applies between neighbours; otherwise it stays on the newest sample.
                dataPointAtTime2 = strategy != 1 && !isReversed ? dataPointAtTime : dataPointAtTime3;
                if (age > 100.0f || abs > 40.0f) {
                    break;
                }
                values[i] = dataPointAtTime3.dataPoint;
                // Times are stored as non-positive offsets, with the newest at 0.
                timeDiffs[i] = -age;
                // Steps one slot back, wrapping from 0 to 19.
                i2 = (i2 == 0 ? 20 : i2) - 1;
            } while (++i < 20);
            // Fewer kept samples than minPoints give 0.
            if (i >= this.minPoints) {
                int i6 = EventTypes.ordinalOf(strategy);
                float f3;
                if (i6 != 0) {
                    if (i6 != 1) {
                        throw new NoWhenBranchException(9, false);
                    }
                    // Accumulate energy between consecutive samples, oldest first
                    int i5 = i - 1;
                    float f5 = timeDiffs[i5];
                    int i7 = i5;
                    float f4 = 0.0f;
                    while (i7 > 0) {
                        int i8 = i7 - 1;
                        float f6 = timeDiffs[i8];
                        // Equal timestamps are skipped, which avoids dividing by zero.
                        if (f5 != f6) {
                            // This is the slope from the older sample i7 to the newer sample i8;
                            // in reversed mode the newer value alone is divided by the gap.
                            float f7 = (isReversed ? -values[i8] : values[i7] - values[i8]) / (f5 - f6);
                            // The velocity implied by the energy so far, sign(E)·sqrt(2|E|), is
                            // subtracted before the energy is updated.
                            float f8 = f7 - Math.signum(f4) * (float) Math.sqrt(Math.abs(f4) * 2);
                            f4 += Math.abs(f7) * f8;
                            // The oldest segment counts half.
                            if (i7 == i5) {
                                f4 *= 0.5f;
                            }
                        }
                        i7--;
                        f5 = f6;
                    }
                    // Example: value 0 at offset -10 and value 5 at 0 give slope 0.5 and energy
                    // 0.25, halved to 0.125, so the velocity is sqrt(0.25) = 0.5, or 500 after
                    // scaling.
                    f3 = Math.signum(f4) * (float) Math.sqrt(Math.abs(f4) * 2);
                } else {
                    f3 = 0.0f;
                    // Polynomial fit; the linear coefficient is the velocity
                    try {
                        float[] fArr = this.scratch;
                        CasinoUtils.solvePolynomialFit(timeDiffs, values, i, fArr);
                        // If the fit throws IllegalArgumentException, f3 stays 0, and the final
                        // check returns 0.
                        f3 = fArr[1];
                    } catch (IllegalArgumentException unused) {
                    }
                }
                // Multiplies the slope per time unit by 1000; with millisecond times this gives a
                // rate per second.
                f2 = f3 * 1000;
            } else {
                f2 = 0.0f;
            }
        }
        // Zero and NaN both return 0. Other values are clamped to the maximum, e.g. 1500 with a
        // maximum of 1000 gives 1000 and -1500 gives -1000.
        if (f2 == 0.0f || Float.isNaN(f2)) {
            return 0.0f;
        }
        return f2 > 0.0f ? RangesKt.coerceAtMost(f2, maximumVelocity) : RangesKt.coerceAtLeast(f2, -maximumVelocity);
    }
}
