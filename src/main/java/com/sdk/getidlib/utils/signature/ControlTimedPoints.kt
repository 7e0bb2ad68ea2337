/*
 * Pairs two control points; set overwrites both in place and returns this object.
 */
package com.sdk.getidlib.utils.signature

data class ControlTimedPoints(
    var c1: TimedPoint,
    var c2: TimedPoint
) {
    operator fun set(c1: TimedPoint, c2: TimedPoint): ControlTimedPoints {
        this.c1 = c1
        this.c2 = c2
        return this
    }
}
