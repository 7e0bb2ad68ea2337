/*
 * Stores a cubic Bezier segment as four TimedPoint values, evaluates it one axis at a time and
 * estimates its length; set lets one instance be reloaded with new points.
 */
package com.sdk.getidlib.utils.signature

import kotlin.math.sqrt

data class Bezier(
    var startPoint: TimedPoint,
    var control1: TimedPoint,
    var control2: TimedPoint,
    var endPoint: TimedPoint
) {
    /**
     * Sums straight chords between 11 samples at t = 0, 0.1, …, 1; sample 0 only seeds cX and cY,
     * so it adds no length.
     */
    fun length(): Float {
        val steps = 10
        var length = 0F
        var cX = 0.0
        var cY = 0.0
        for (i in 0..steps) {
            var t: Float = (i.toFloat()) / steps
            val x: Double = point(t, startPoint.x, control1.x, control2.x, endPoint.x)
            val y: Double = point(t, startPoint.y, control1.y, control2.y, endPoint.y)
            if (i > 0) {
                val xDiff: Double = x - cX
                val yDiff: Double = y - cY
                length += sqrt(xDiff * xDiff + yDiff * yDiff).toFloat()
            }
            cX = x
            cY = y
        }
        return length
    }

    operator fun set(
        startPoint: TimedPoint,
        control1: TimedPoint,
        control2: TimedPoint,
        endPoint: TimedPoint
    ): Bezier {
        this.startPoint = startPoint
        this.control1 = control1
        this.control2 = control2
        this.endPoint = endPoint
        return this
    }

    /**
     * Cubic Bernstein form for one axis, so t = 0 returns start and t = 1 returns end.
     */
    fun point(t: Float, start: Float, c1: Float, c2: Float, end: Float): Double {
        return start * (1.0 - t) * (1.0 - t) * (1.0 - t) + 3.0 * c1 * (1.0 - t) * (1.0 - t) * t + 3.0 * c2 * (1.0 - t) * t * t + end * t * t * t
    }
}
