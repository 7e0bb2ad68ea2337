/*
 * Provides standalone helpers for dialog views: number parsing, density conversions, color and
 * screen-width lookups, keyboard hiding, listener wrappers, and small TextView and visibility
 * tweaks. Each helper acts only on the arguments it is given and keeps no state, so the helpers
 * can be called in any order. Several of them return a fixed value instead of throwing when input
 * is missing or malformed.
 */
package app.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import be.evvaria.meridianbet.common.R

import app.text.TextChangeWatcher

fun String.parseDoubleOrZero() = try {
    if (trim().isEmpty()) "0.0".toDouble() else toDouble()
} catch (ex: Exception) { 0.0 }

/**
 * Truncates toward zero. For example, 10 px at density 2.75 gives 27.5, returned as 27, whereas
 * dipToPixels below rounds the same input to 28.
 */
fun scaleByDensity(px: Int, context: Context): Int = (px * context.resources.displayMetrics.density).toInt()

fun Context.dipToPixels(dipValue: Float): Int =
    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, resources.displayMetrics))

/**
 * Keeps characters 3 through 8 inclusive, so for a resource string "#FFA1B2C3" the result is
 * "A1B2C3". A null context, or a string shorter than nine characters, yields "000000".
 */
fun getResourceHexColor(resId: Int, context: Context?): String = try {
    context?.resources?.getString(resId)?.substring(IntRange(start = 3, endInclusive = 8)) ?: "000000"
} catch (ex: Exception) { "000000" }

fun getScreenWidth(activity: FragmentActivity?): Int {
    // The value 800 survives only if the pre-R lookup throws. A null activity on that path returns
    // the width of an unfilled DisplayMetrics instead.
    var width = 800

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics: WindowMetrics?

        val windowManager = activity?.windowManager
        metrics = if (activity != null && windowManager != null) {
            windowManager.currentWindowMetrics
        } else {
            null
        }

        val windowInsets = metrics?.windowInsets
        // The insets come from the same metrics, so when metrics is null the insets are null too
        // and the fallback below evaluates to plain 300.
        val insets = windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        // Without window bounds, fall back to 300 minus the horizontal system bar insets
        width = metrics?.bounds?.width() ?: (300 - (insets?.let { it.left + it.right} ?: 0))
    } else {
        try {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        } catch (ex: Exception) {
        }
    }

    return width
}

fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.addTextWatcher(onTextChangedCallback: (String) -> Unit) {
    addTextChangedListener(TextChangeWatcher(onTextChangedCallback, 3))
}

fun View.setTouchCallback(onTouch: (MotionEvent?, View?) -> Unit) {
    setOnTouchListener(DelegatingTouchListener(onTouch, 0))
}

/**
 * A null drawable, or any drawable type other than these three, is left unchanged.
 */
fun clearDrawableColor(drawable: Drawable?) {
    when(drawable) {
        is GradientDrawable -> drawable.setColor(Color.TRANSPARENT)
        is ShapeDrawable -> drawable.paint.color = Color.TRANSPARENT
        is ColorDrawable -> drawable.color = Color.TRANSPARENT
    }
}

/**
 * Both boundaries are inclusive: 100.0 and -10.0 get 12sp, while 99.9 and -9.9 keep 16sp.
 */
fun adjustTextSize(view: TextView, value: Double) {
    when {
        // Reduce the text size for large numbers
        (value >= 100.0 || value <= -10.0) -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        else -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // Default size
    }
}

fun setSelectionTextColor(view: TextView, hasValue: Boolean) {
    view.setTextColor(view.context.getColor(if (hasValue) R.color.selection_text_in_ticket else R.color.selection_text_default))
}

fun clearTextAndClick(view: TextView, hasValue: Boolean) {
    // When a value is present, the view keeps its text and its click listener.
    if (!hasValue) {
        view.text = ""
        view.setOnClickListener(null)
    }
}

fun underlineText(view: TextView) {
    view.paint?.isUnderlineText = true
}

fun View.setVisible(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * Assigns visibility only when it differs from the current value, so repeated calls with the same
 * condition do nothing. Like setVisible, it hides with GONE, whereas setVisibleOrHidden uses
 * INVISIBLE, which keeps the view's space.
 */
fun View.setVisibleIfChanged(condition: Boolean) {
    val step = if (condition) View.VISIBLE else View.GONE
    if (visibility != step) {
        visibility = step
    }
}

fun View.setVisibleOrHidden(condition: Boolean) {
    val step = if (condition) View.VISIBLE else View.INVISIBLE
    visibility = step
}

/**
 * Wraps greedily on single spaces. A word joins the current line when the count so far plus the
 * word's length fits the limit, and each appended word adds its length plus one for its trailing
 * space. With a limit of 5, "aa bb cc" gives "aa bb " then "cc ". Lines therefore keep a trailing
 * space, and a word longer than the limit sits alone on its line unsplit.
 */
fun String.wrapText(charactersNumber: Int): String {
    val lines = mutableListOf<String>()
    var currentLine = StringBuilder()
    var currentNumberOfCharacters = 0

    split(" ").forEach { word ->
        if (currentNumberOfCharacters + word.length <= charactersNumber) {
            currentLine.append("$word ")
            currentNumberOfCharacters += word.length + 1
        } else {
            // This guard avoids an empty first line when the very first word already exceeds the
            // limit.
            if (currentLine.isNotEmpty()) lines.add(currentLine.toString())
            currentLine = StringBuilder()
            currentLine.append("$word ")
            currentNumberOfCharacters = word.length + 1
        }
    }

    if (currentLine.isNotEmpty()) {
        lines.add(currentLine.toString())
    }

    return lines.joinToString("\n")
}
