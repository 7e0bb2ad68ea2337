package com.sdk.getidlib.helpers.facedetection

/** A point in the detector's image, in pixels. */
data class Point(
    val x: Float,
    val y: Float
)
