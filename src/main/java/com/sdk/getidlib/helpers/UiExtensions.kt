/*
 * Converts dp to pixels using the display density, so 8dp is 16px at density 2. Also gives
 * shorthands for view visibility.
 */
package com.sdk.getidlib.helpers

import android.content.Context
import android.util.TypedValue
import android.view.View

fun Context.dpToPx(valueInDp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    valueInDp,
    this.resources.displayMetrics
)

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}
