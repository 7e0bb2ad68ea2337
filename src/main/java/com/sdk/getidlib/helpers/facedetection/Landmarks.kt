/*
 * Holds the six facial points that the scoring functions read.
 */
package com.sdk.getidlib.helpers.facedetection

data class Landmarks (
    val leftEye: Point,
    val rightEye: Point,
    val nose: Point,
    val mouth: Point,
    val leftEar: Point,
    val rightEar: Point,
)
