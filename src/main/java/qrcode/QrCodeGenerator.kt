package qrcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws [content] as a code of [format] (zxing) into a bitmap, modules in [foregroundColor] on
 * [backgroundColor].
 */
class QrCodeGenerator {
    var foregroundColor: Int = -16777216
    var backgroundColor: Int = -1
    var content: Any? = null
    var hasContent: Boolean = false
    var format: BarcodeFormat = BarcodeFormat.QR_CODE
    var size: Int = 512

    /** Null when there is no content; throws WriterException when zxing cannot encode it. */
    @Throws(WriterException::class)
    fun generate(): Bitmap? {
        val text = content as String?
        if (!hasContent || text == null) return null
        val matrix = MultiFormatWriter().encode(text, format, size, size)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) foregroundColor else backgroundColor
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
