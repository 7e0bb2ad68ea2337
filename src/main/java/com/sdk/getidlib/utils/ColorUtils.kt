/*
 * Turns color strings from configuration into Android color ints and judges whether a color is
 * dark.
 */
package com.sdk.getidlib.utils

import android.graphics.Color
import androidx.core.graphics.ColorUtils as CoreColorUtils

object ColorUtils {
    private const val DEFAULT_COLOR = "#80FFFFFF" // White with 50% alpha

    fun parse(color: String): Int {
        // Expects #RRGGBB or #RRGGBBAA; the trailing alpha pair moves to the front for
        // Color.parseColor, so #11223380 becomes #80112233, and any other length or unparsable
        // text gives the default.
        return if (color.length == 7 || color.length == 9) {
            try {
                val alpha: String = if (color.length <= 7) "ff" else color.substring(7, 9)
                val red: String = color.substring(1, 7)
                Color.parseColor("#$alpha$red")
            } catch (e: IllegalArgumentException) {
                Color.parseColor(DEFAULT_COLOR)
            }
        } else Color.parseColor(DEFAULT_COLOR)
    }

    fun isDark(color: Int): Boolean {
        // A color counts as dark when its luminance is at most about 0.588.
        return 1 - CoreColorUtils.calculateLuminance(color) >= 0.4117647058823529
    }

    @Suppress("MaxLineLength")
    fun getHex(color: String): String {
        // Keeps the # and six hex digits, dropping any alpha suffix.
        return color.substring(0, 7)
    }
}
