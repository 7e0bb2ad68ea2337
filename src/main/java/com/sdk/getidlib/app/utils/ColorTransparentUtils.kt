package com.sdk.getidlib.app.utils

import com.sdk.getidlib.utils.ColorUtils

/**
 * Colours from a "#RRGGBB" hex string with a fixed opacity, e.g. transparentColor80 keeps 80% of
 * the colour (alpha 0xCC).
 */
object ColorTransparentUtils {

    fun transparentColor60(colorHex: String): Int = withAlpha(ColorUtils.parse(colorHex), 60)

    fun transparentColor70(colorHex: String): Int = withAlpha(ColorUtils.parse(colorHex), 70)

    fun transparentColor80(colorHex: String): Int = withAlpha(ColorUtils.parse(colorHex), 80)

    fun transparentColor90(colorHex: String): Int = withAlpha(ColorUtils.parse(colorHex), 90)

    fun withAlpha(color: Int, percent: Int): Int =
        (Math.round(255 * percent / 100f) shl 24) or (color and 0x00FFFFFF)
}
