/*
 * Loads SVG markup from app assets and recolours it to the current theme, and offers Bitmap
 * helpers for decoding a file, mirroring, rotating and scaling. loadSvg reads the whole asset as
 * text and then passes it through updateDesignColor, which swaps fixed hex colour literals for
 * rgb() strings that getRgb derives from ThemeInstance.theme's accent and success colours. The
 * Bitmap extensions return bitmaps built by Bitmap.createBitmap or createScaledBitmap.
 */
package com.sdk.getidlib.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.utils.ColorUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class BitmapUtil {
    companion object {
        private fun getRgb(
            hex: String?,
            coef: Double
        ): String {
            // hex must be non-null, since !! throws otherwise.
            val int = ColorUtils.parse(hex!!)

            // Channels are scaled without rounding, so the string holds doubles: red 255 with coef
            // 0.9 gives 229.5, and 200 with 0.5 gives 100.0.
            val r = Color.red(int) * coef
            val g = Color.green(int) * coef
            val b = Color.blue(int) * coef

            return "rgb($r,$g,$b)"
        }

        /**
         * Each replace matches its literal exactly and is case-sensitive, so a lowercase spelling
         * of the same colour in the asset stays unchanged. Two literals map to the same 0.4 shade
         * of the accent colour, and the success colour is used unscaled.
         */
        private fun updateDesignColor(
            svg: String
        ) = svg.replace("#9C77E0", getRgb(ThemeInstance.theme.accentColor, 0.9))
            .replace("#4C3B82", getRgb(ThemeInstance.theme.accentColor, 0.5))
            .replace("#30295E", getRgb(ThemeInstance.theme.accentColor, 0.4))
            .replace("#1C1341", getRgb(ThemeInstance.theme.accentColor, 0.4))
            .replace("#47DAAE", getRgb(ThemeInstance.theme.successColor, 1.0))

        fun getImage(path: String?): Bitmap? {
            // A null or empty path gives null, and decodeFile also returns null when the file
            // can't be decoded.
            if (path.isNullOrEmpty())  return null
            return BitmapFactory.decodeFile(path)
        }

        fun loadSvg(
            name: String,
            context: Context
        ): String? {
            // This stays null when opening or reading the asset throws IOException, so callers get
            // null rather than an exception.
            var svg: String? = null
            try {
                val `is` = context.assets.open(name)
                val reader = BufferedReader(InputStreamReader(`is`))
                val sb = StringBuffer()
                var s: String?
                while (reader.readLine().also { s = it } != null) {
                    sb.append(s)
                    // A newline follows every line, including the last, so the text always ends
                    // with '\n'.
                    sb.append('\n')
                }
                reader.close()
                svg = sb.toString()
                svg = updateDesignColor(svg)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return svg
        }

        fun Bitmap.mirrorImage(): Bitmap {
            val matrix = Matrix()
            // An x scale of -1 flips the image left to right, and createBitmap shifts the mapped
            // result back into positive coordinates.
            matrix.preScale(-1F, 1F)
            return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }

        fun Bitmap.rotate(degrees: Float): Bitmap {
            val matrix = Matrix()
            // For 90 or 270 degrees the output swaps width and height, e.g. 640×480 becomes
            // 480×640, because createBitmap sizes it to the rotated bounds.
            matrix.postRotate(degrees)
            return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }

        /**
         * Scales this bitmap to a width of 400 pixels, keeping its aspect ratio
         * @return a scaled [Bitmap]
         */
        fun Bitmap.scale(): Bitmap {
            return Bitmap.createScaledBitmap(
                this,
                400,
                (height.toDouble() / width * 400).toInt(),
                false
            )
        }
    }
}
