/*
 * A leading margin span that reserves no margin width. When the last line of the layout is
 * ellipsized, it translates the canvas horizontally by the sum of the EllipsisPaddings start and
 * end paddings before that line is drawn.
 */
package ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.EllipsisPaddings

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        c: Canvas?, p: Paint?, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        if (layout != null && p != null) {
            val line = layout.getLineForOffset(start)
            // Only the final laid-out line is considered, and only when it has ellipsized
            // characters.
            if (line == layout.lineCount - 1) {
                val count = layout.getEllipsisCount(line)
                if (count > 0) {
                    // Shift the ellipsized last line by its paddings
                    val delta = EllipsisPaddings.startPadding(layout, line, p) +
                        EllipsisPaddings.endPadding(layout, line, p)
                    // The canvas must be non-null whenever a non-zero shift applies.
                    if (delta != 0f) {
                        c!!.translate(delta, 0f)
                    }
                }
            }
        }
    }
}
