package painter

import callbacks.PainterCallback
import canvas.DrawScopeBase
import drawing.NodeDrawScope
import geometry.ShaderKey
import graphics.ColorFilterValue
import transforms.InsetTransform
import unit.LayoutDirection

/**
 * A [Painter] draws content into a [NodeDrawScope] with a given size, alpha
 * and color filter. [BitmapPainter] draws a bitmap.
 */
abstract class Painter {

    /**
     * Size based on intrinsic dimensions.
     */
    abstract val intrinsicSize: Long

    @JvmField
    var invalidateCallback: PainterCallback? = null

    @JvmField
    var colorFilter: ColorFilterValue? = null

    @JvmField
    var alpha: Float = 1.0f

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Implementation delegate method for configurable color filters to be applied thereby
     * affecting output color appearance.
     * @param [colorFilter] ColorFilter instance that can effect the color output of the [Painter]
     */
    abstract fun setColorFilter(colorFilter: ColorFilterValue?)

    /**
     * Implementation delegate method for configurable alpha parameters to effect the output
     * alpha of the intended drawn content.
     */
    abstract fun setAlpha(alpha: Float)

    /**
     * Callback method for customizing drawing based on the layout direction
     * of this [Painter]
     * @param [layoutDirection] the current [LayoutDirection] of the UI hierarchy
     * this [Painter] is drawn in.
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Method in which the [Painter] issues drawing instructions to be applied to the
     * provided [NodeDrawScope] content.
     */
    abstract fun NodeDrawScope.onDraw()

    /**
     * Applies the given alpha, color filter and the scope's layout direction, then draws
     * the content inset to [size].
     *
     * @param size receiver size
     * @param alpha receiver alpha
     * @param colorFilter receiver colorFilter
     */
    fun NodeDrawScope.draw(
        /*@Size*/
        size: Long,
        alpha: Float,
        colorFilter: ColorFilterValue?,
    ) {
        // Each setter runs only when the value actually changes, so subclasses get one call per
        // change. The cached field is updated after the setter returns.
        if (this@Painter.alpha != alpha) {
            setAlpha(alpha)
            this@Painter.alpha = alpha
        }

        if (this@Painter.colorFilter != colorFilter) {
            setColorFilter(colorFilter)
            this@Painter.colorFilter = colorFilter
        }

        // This reads the scope's layout direction, which shadows the painter's field of the same
        // name.
        val layoutDirection = this.layoutDirection
        if (this@Painter.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this@Painter.layoutDirection = layoutDirection
        }

        // Shrink the drawing area to the requested size, draw, then restore it
        val drawScope: DrawScopeBase = this.canvasScope
        // Only the right and bottom are inset, so the content keeps its top-left origin. For
        // example, a 100x80 area with size 60x50 gives insets of 40 and 30. A size larger than the
        // area gives negative insets, which enlarge the area.
        val insetRight = ShaderKey.width(drawScope.currentSize()) - ShaderKey.width(size)
        val insetBottom = ShaderKey.height(drawScope.currentSize()) - ShaderKey.height(size)
        (drawScope.drawContext.transform as InsetTransform).inset(0.0f, 0.0f, insetRight, insetBottom)
        // With alpha at or below zero nothing is drawn, but the inset below is still undone. A
        // zero or negative width or height also skips onDraw.
        if (alpha > 0.0f) {
            try {
                if (ShaderKey.width(size) > 0.0f && ShaderKey.height(size) > 0.0f) {
                    onDraw()
                }
            } catch (e: Throwable) {
                (drawScope.drawContext.transform as InsetTransform).inset(-0.0f, -0.0f, -insetRight, -insetBottom)
                // The inset is undone before rethrowing, so a failing onDraw cannot leave the
                // transform shrunk for later drawing in the same scope.
                throw e
            }
        }
        (drawScope.drawContext.transform as InsetTransform).inset(-0.0f, -0.0f, -insetRight, -insetBottom)
    }
}
