package com.sdk.getidlib.app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.helpers.invisible
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.utils.ColorUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun View.show() = visible()

fun View.hide() = invisible()

fun MenuItem.show(): MenuItem = setVisible(true)

fun MenuItem.hide(): MenuItem = setVisible(false)

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** true shows the view; false removes it from the layout, or only hides it when goneWhenHidden is false. */
fun View.setVisibility(isVisible: Boolean, goneWhenHidden: Boolean = true) = when {
    isVisible -> visible()
    goneWhenHidden -> gone()
    else -> invisible()
}

/** Takes a "#RRGGBB" or "#RRGGBBAA" colour. */
fun TextView.setTextColor(colorHex: String) = setTextColor(ColorUtils.parse(colorHex))

/**
 * Tints the drawable with the colour; a disabled tint is the same colour at 50% opacity.
 */
fun Drawable.addTint(colorHex: String, isEnabled: Boolean) {
    val color = ColorUtils.parse(colorHex)
    setTint(if (isEnabled) color else ColorTransparentUtils.withAlpha(color, 50))
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/** The current time as an ISO-8601 UTC timestamp, e.g. 2024-05-01T10:15:30.123Z. */
fun getCurrentDateTime(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())
