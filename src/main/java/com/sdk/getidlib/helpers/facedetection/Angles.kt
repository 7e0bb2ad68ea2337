/*
 * Face rotation angles. FaceDetector sets roll in degrees and yaw and pitch to 0.
 */
package com.sdk.getidlib.helpers.facedetection

data class Angles(
    val roll: Float,
    val yaw: Float,
    val pitch: Float
)
