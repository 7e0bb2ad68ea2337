package com.sdk.getidlib.utils

/**
 * Float rectangle; width and height turn negative if right < left or bottom < top.
 */
data class RectF(val left: Float, val top: Float, val right: Float, val bottom: Float) {

    /**
     * Returns the height of the involved rectangle.
     */
    fun height(): Float = bottom - top

    /**
     * Returns the width of the involved rectangle.
     */
    fun width(): Float = right - left
}
