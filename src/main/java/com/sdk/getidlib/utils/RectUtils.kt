/*
 * Geometry helpers for RectF: build one from a View's position and size, scale it by ratios, grow
 * it around its center, and clip its right and bottom edges to a bitmap or another rectangle.
 */
package com.sdk.getidlib.utils

import android.graphics.Bitmap
import android.view.View

/**
 * Grows each side by half the extra size, then clamps only left and top at 0. For 10,10,30,50 with
 * multiplier 1.5 the result is 5,0,35,60. Right and bottom may pass any bound; matchBitmap can
 * clip them.
 */
fun RectF.getExtendedRect(multiplier: Float): RectF {
    val newWidth = width() * multiplier
    val newHeight = height() * multiplier

    val widthDiff = newWidth - width()
    val leftDiff = widthDiff / 2

    var left = left - leftDiff
    val right = right + leftDiff

    val heightDiff = newHeight - height()
    val topDiff = heightDiff / 2

    var top = top - topDiff
    val bottom = bottom + topDiff

    if (left < 0) {
        left = 0f
    }

    if (top < 0) {
        top = 0f
    }

    return RectF(left, top, right, bottom)
}

/**
 * Uses the view's x and y, which are in its parent's coordinates and include translation.
 */
fun getRectFromView(targetFrame: View): RectF {
    val x1 = targetFrame.x
    val y1 = targetFrame.y
    val x2 = x1 + targetFrame.width
    val y2 = y1 + targetFrame.height

    return RectF(x1, y1, x2, y2)
}

fun RectF.getTransformedRect(ratioX: Float, ratioY: Float): RectF {
    return RectF(
        left * ratioX,
        top * ratioY,
        right * ratioX,
        bottom * ratioY
    )
}

fun RectF.matchBitmap(target: Bitmap): RectF {
    return this.matchRect(
        RectF(
            0f,
            0f,
            target.width.toFloat(),
            target.height.toFloat()
        )
    )
}

/**
 * Compares right and bottom with the target's width and height, not its edges, so it fits only a
 * target whose origin is 0,0, as matchBitmap builds. Left and top are kept as they are.
 */
fun RectF.matchRect(target: RectF): RectF {
    var right = right
    var bottom = bottom

    if (right > target.width()) {
        right = target.width()
    }

    if (bottom > target.height()) {
        bottom = target.height()
    }

    return RectF(
        left,
        top,
        right,
        bottom
    )
}
