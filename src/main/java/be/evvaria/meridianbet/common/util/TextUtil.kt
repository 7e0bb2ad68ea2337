/*
 * Builds styled text for views: one method tints the whole text and then marks each
 * case-insensitive, non-overlapping match of a query in bold with a highlight color, while the
 * other puts an image after a name. The two methods share no state.
 */
package be.evvaria.meridianbet.common.util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

object TextUtil {

    fun highlightQuery(
        fullText: String, query: String, isSelectionOnTicket: Boolean? = false
    ): SpannableString {
        val span = SpannableString(fullText)
        // A null isSelectionOnTicket counts as false, so the base color is then white.
        span.setSpan(
            ForegroundColorSpan(if (isSelectionOnTicket == true) Color.BLACK else Color.WHITE),
            0,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Without this return, an empty query would match at the same index forever, because
        // indexOf returns the start offset for it.
        if (query.isEmpty()) {
            return span
        }
        var start = fullText.indexOf(query, 0, ignoreCase = true)
        while (start != -1) {
            val end = start + query.length
            span.setSpan(
                ForegroundColorSpan(if (isSelectionOnTicket == true) Color.BLACK else Color.YELLOW),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            span.setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching again from end skips overlaps, so query "aa" in "aaaa" marks 0-2 and 2-4.
            start = fullText.indexOf(query, end, ignoreCase = true)
        }
        return span
    }

    fun mergeTextAndImage(name: String, image: Int, context: Context): CharSequence {
        return try {
            // Of the three trailing spaces, only the last is covered by the image span.
            val text = "$name   "
            val spannableString = SpannableString(text)
            val drawableAlert = context.getDrawable(image)
            drawableAlert?.setBounds(
                0, 0, drawableAlert.intrinsicWidth, drawableAlert.intrinsicHeight
            )
            val imageSpan = ImageSpan(drawableAlert!!, ImageSpan.ALIGN_BASELINE)
            spannableString.setSpan(
                imageSpan, spannableString.length - 1, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString
        } catch (e: Exception) {
            name
        }
    }

}
