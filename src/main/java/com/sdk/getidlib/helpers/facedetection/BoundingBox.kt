/*
 * A detected face in bitmap pixels, with its landmarks and the frame time.
 */
package com.sdk.getidlib.helpers.facedetection

data class BoundingBox(
    val tl: Point,
    val br: Point,
    val width: Float,
    val height: Float,
    val area: Float,
    val angles: Angles,
    val landmarks: Landmarks,
    val timestamp: Long
)
