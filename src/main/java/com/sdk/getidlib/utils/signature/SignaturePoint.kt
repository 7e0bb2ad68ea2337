package com.sdk.getidlib.utils.signature

/** A point of a drawn stroke in view pixels, with the time it was drawn (epoch milliseconds). */
data class SignaturePoint(
    val x: Float,
    val y: Float,
    val time: Long
)
