package painter

import canvas.CanvasDrawScope
import drawing.NodeDrawScope
import geometry.ShaderKey
import graphics.BitmapImage
import graphics.ColorFilterValue
import graphics.ColorUtils2
import kotlin.sequences.d_2
import sizes.SizeConversions
import unit.OffsetPacking
import unit.SizePacking

/**
 * A [Painter] implementation that can [draw] a [BitmapImage] into the provided [NodeDrawScope].
 *
 * @param image The [BitmapImage] to draw
 * @param srcOffset The source pixel coordinate associated with the top left corner of
 *                  where the bitmap should be drawn from
 * @param srcSize Size representing the source bounds of the image to be drawn
 * into the current 2D drawing context
 */
class BitmapPainter(
    @JvmField val image: BitmapImage,
    @JvmField val srcOffset: Long,
    @JvmField val srcSize: Long
) : Painter() {

    @JvmField
    var paintColorFilter: ColorFilterValue? = null

    /**
     * Defaults to 1, which toString prints as "Low".
     */
    @JvmField
    var filterQuality: Int = 1

    /**
     * Both offset coordinates must be non-negative. The size must be non-negative and no larger
     * than the bitmap in either dimension. Otherwise construction throws IllegalArgumentException.
     * For example, width 100 and height 50 pack as (100L shl 32) or 50.
     */
    init {
        // Offsets and sizes are packed as x in the high and y in the low 32 bits
        require(
            (srcOffset shr 32).toInt() >= 0 && (srcOffset and 0xffffffffL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() >= 0 && (srcSize and 0xffffffffL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() <= image.bitmap.width &&
                    (srcSize and 0xffffffffL).toInt() <= image.bitmap.height
        )
    }

    /**
     * Holds the same value as srcSize, and intrinsicSize is derived from it.
     */
    @JvmField
    val packedSize: Long = srcSize

    /**
     * Alpha value expressed as a percentage between 0 and 1 to adjust
     * the opacity of the drawn output
     */
    @JvmField
    var paintAlpha: Float = 1.0f

    override fun setAlpha(alpha: Float) {
        this.paintAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilterValue?) {
        this.paintColorFilter = colorFilter
    }

    override val intrinsicSize: Long
        /**
         * Returns the source size of the drawn image as a size value
         */
        get() = SizeConversions.toSize(packedSize)

    override fun NodeDrawScope.onDraw() {
        val drawScope: CanvasDrawScope = this.canvasScope
        // The destination is the current drawing area rounded to whole pixels; 99.6 x 50.4 becomes
        // 100 x 50. When called through draw, this area is already inset to the requested size.
        val imageSize = SizeConversions.pack(
            Math.round(ShaderKey.width(drawScope.currentSize())),
            Math.round(ShaderKey.height(drawScope.currentSize()))
        )
        CanvasDrawScope.drawImage(
            this,
            this@BitmapPainter.image,
            this@BitmapPainter.srcOffset,
            this@BitmapPainter.srcSize,
            imageSize,
            this@BitmapPainter.paintAlpha,
            this@BitmapPainter.paintColorFilter,
            this@BitmapPainter.filterQuality,
            328
        )
    }

    /**
     * Only image, srcOffset, srcSize and filterQuality take part. Painters that differ only in
     * alpha or color filter compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (!OffsetPacking.isEqual(
                srcOffset,
                other.srcOffset
            )
        ) return false
        if (!SizePacking.isEqual(
                srcSize,
                other.srcSize
            )
        ) return false
        if (!ColorUtils2.valueEquals(filterQuality, other.filterQuality)) return false

        return true
    }

    /**
     * Combines the same four fields as equals, so equal painters hash alike.
     */
    override fun hashCode(): Int {
        var result = image.hashCode() * 31
        result = d_2.d(srcOffset, result, 31)
        result = d_2.d(srcSize, result, 31)
        return filterQuality.hashCode() + result
    }

    /**
     * filterQuality values 0 to 3 print by name, and any other value prints "Unknown".
     */
    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=${OffsetPacking.format(srcOffset)}, " +
                "srcSize=${SizePacking.format(srcSize)}, " +
                "filterQuality=${
                    when {
                        ColorUtils2.valueEquals(filterQuality, 0) -> "None"
                        ColorUtils2.valueEquals(filterQuality, 1) -> "Low"
                        ColorUtils2.valueEquals(filterQuality, 2) -> "Medium"
                        ColorUtils2.valueEquals(filterQuality, 3) -> "High"
                        else -> "Unknown"
                    }
                }" + ')'
    }
}
