/*
 * Holds the blended score and the two parts it is made from.
 */
package com.sdk.getidlib.helpers.facedetection

data class Scores (
    val finalScore: Float,
    val skewScore: Float,
    val motionScore: Float
)
