/*
 * A replacement span with zero width that draws nothing, while giving its line the font metrics of
 * the paint. getSize sets laidOut and fontMetrics, so getHeight is valid only after a layout pass
 * has called getSize.
 */
package ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {
    var width: Int = 0
    private var height: Int = 0

    /**
     * Throws IllegalStateException until getSize has run at least once.
     */
    fun getHeight(): Int {
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return height
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: FontMetricsInt?
    ): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Throws IllegalArgumentException when descent is not below ascent.
        require(fontMetrics.descent > fontMetrics.ascent) {
            "Invalid fontMetrics: line height can not be negative."
        }
        // Both width and height are always 0.
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent
            fontMetricsInt.descent = fontMetrics.descent
            fontMetricsInt.leading = fontMetrics.leading
            // With height 0, the ascent is raised to 0 only if it was positive; top and bottom are
            // widened to cover ascent and descent.
            if (fontMetricsInt.ascent > -height)
                fontMetricsInt.ascent = -height
            fontMetricsInt.top = Math.min(fontMetrics.top, fontMetricsInt.ascent)
            fontMetricsInt.bottom = Math.max(fontMetrics.bottom, fontMetricsInt.descent)
        }
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return width
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {

    }

    private var laidOut = false
    lateinit var fontMetrics: FontMetricsInt

}
