/*
 * Turns one flat float array of model output into a detection score, an out-of-frame score and
 * four corner points, and derives all geometry from those corners. minMaxXY finds their bounding
 * box, which rect and rectF convert to Android rectangles. drawPrediction uses rectF and center to
 * draw a debug overlay on a copy of a bitmap. The corners are public and mutable, so each call
 * recomputes its result from their current values.
 */
package com.sdk.getidlib.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

class DocumentPrediction(elements: FloatArray) {
    var prob: Float
    var probOutFromFrame: Float
    var points: Array<PointF>

    /**
     * The array must hold at least ten floats, because corner i reads indices 2+2i and 3+2i and
     * the last corner reads 8 and 9; a shorter array throws here.
     */
    init {
        prob = elements[0]
        probOutFromFrame = elements[1]
        // The four corners follow the two probabilities as x/y pairs
        points = Array(4) { PointF(elements[1 + it * 2 + 1], elements[1 + it * 2 + 2]) }
    }

    /**
     * Mean of the corners, so corners (0,0), (10,0), (10,10), (0,10) give (5,5).
     */
    fun center(): PointF {
        var xSum = 0f
        var ySum = 0f
        points.forEach {
            xSum += it.x
            ySum += it.y
        }
        return PointF(
            xSum / points.size,
            ySum / points.size
        )
    }

    fun drawPrediction(bitmap: Bitmap, drawRect: Boolean = false): Bitmap {
        // Drawing goes onto a mutable ARGB_8888 copy, so the caller's bitmap is left unchanged.
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)

        val rectPaint = Paint()
        rectPaint.color = Color.RED
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = 3f

        val pointPaint = Paint()
        pointPaint.color = Color.GREEN
        pointPaint.style = Paint.Style.STROKE
        pointPaint.strokeWidth = 3f

        val linePaint = Paint()
        linePaint.color = Color.YELLOW
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f

        val centerPaint = Paint()
        centerPaint.color = Color.CYAN
        centerPaint.style = Paint.Style.STROKE
        centerPaint.strokeWidth = 3f

        if (drawRect) {
            canvas.drawRect(rectF(), rectPaint)
        }


        for (i in points.indices) {
            val pt = points[i]
            canvas.drawCircle(pt.x, pt.y, 3f, pointPaint)
        }

        for (i in 0 until 4) {
            val start = points[i]
            // Joining the last corner back to the first closes the outline.
            val end = if (i == 3) points[0] else points[i + 1]
            canvas.drawLine(start.x, start.y, end.x, end.y, linePaint)
        }
        val center = center()
        canvas.drawCircle(center.x, center.y, 3f, centerPaint)

        return mutableBitmap
    }

    /** Returns the bounding box of the corners as [left, top, right, bottom]. */
    fun minMaxXY(): Array<Float> {
        // The seed points only need to be real corners, because the loop visits all four: corners
        // (10,20), (50,15), (55,60), (5,65) give left 5, top 15, right 55, bottom 65.
        val maxPoint = PointF(points[2].x, points[2].y)
        val minPoint = PointF(points[0].x, points[0].y)
        for (point in points) {
            if (point.x > maxPoint.x) {
                maxPoint.x = point.x
            }
            if (point.y > maxPoint.y) {
                maxPoint.y = point.y
            }
            if (point.x < minPoint.x) {
                minPoint.x = point.x
            }
            if (point.y < minPoint.y) {
                minPoint.y = point.y
            }
        }
        val left = minPoint.x
        val top = minPoint.y
        val right = maxPoint.x
        val bottom = maxPoint.y

        return arrayOf(left, top, right, bottom)
    }

    fun rect(): Rect {
         val (
            left,
            top,
            right,
            bottom
        ) = minMaxXY()

        // toInt truncates toward zero, so 5.9 becomes 5 and -0.5 becomes 0.
        return Rect(
            left.toInt(),
            top.toInt(),
            right.toInt(),
            bottom.toInt()
        )
    }

    fun rectF(): RectF {
         val (
            left,
            top,
            right,
            bottom
        ) = minMaxXY()

        return RectF(
            left,
            top,
            right,
            bottom
        )
    }

    override fun toString(): String {
        // probOutFromFrame is not printed, and the labels assume the corners are in left-top,
        // right-top, right-bottom, left-bottom order.
        return "prob: $prob corners: {left-top: ${points[0]} right-top: ${points[1]} right-bottom: ${points[2]} left-bottom: ${points[3]}}"
    }
}
