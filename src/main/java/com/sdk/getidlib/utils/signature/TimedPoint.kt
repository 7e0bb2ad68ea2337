/*
 * Holds a mutable point with a timestamp and measures speed between two such points. set
 * overwrites all three fields and returns the same instance, so one object can be reused for each
 * sample.
 */
package com.sdk.getidlib.utils.signature

import kotlin.math.pow
import kotlin.math.sqrt

class TimedPoint {
    var x: Float = 0f
    var y: Float = 0f
    var timestamp: Long = 0L

    fun set(x: Float, y: Float, timestamp: Long): TimedPoint {
        this.x = x
        this.y = y
        this.timestamp = timestamp
        return this
    }

    private fun distanceTo(point: TimedPoint): Float {
        return sqrt((point.x - x).toDouble().pow(2.0) + (point.y - y).toDouble().pow(2.0))
            .toFloat()
    }

    fun velocityFrom(start: TimedPoint): Float {
        val dur = timestamp - start.timestamp
        // A zero or negative duration is treated as 1: equal timestamps with points 5 apart give
        // 5.0 instead of dividing by zero.
        val safeDur = if (dur <= 0L) 1L else dur
        val v = distanceTo(start) / safeDur.toFloat()

        return if (v.isInfinite() || v.isNaN()) 0f else v
    }
}
