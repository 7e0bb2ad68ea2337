/*
 * Extends TextPaint with cached copies of the last applied color, brush, draw style, shadow and
 * text decoration, so that each apply method can skip work when the incoming value matches the
 * cached one. A MessengerIpcClient, created on first use and kept in paintDelegate, wraps this
 * paint and handles blend mode, stroke settings and the shader hand-off. Solid colors set the
 * paint color and drop any shader, while shader brushes build a shader keyed by size and reuse it
 * until the brush or the size changes. Changing the underlying paint directly leaves the cached
 * fields stale, so later apply calls may skip updates.
 */
package app.text2

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.image.Lazy
import app.image.derivedLazy
import app.paint.MessengerIpcClient
import colors.withAlpha
import drawstyle.DrawStyle
import drawstyle.FillStyle
import drawstyle.StrokeStyle
import geometry.ShaderKey
import geometry.offsetX
import geometry.offsetY
import graphics.Brush
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import graphics.isSameAs
import graphics.toArgb
import text.style.TextDecoration

class ComposeTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var paintDelegate: MessengerIpcClient? = null
    /**
     * Returns the existing delegate, or creates one bound to this paint and caches it, so that
     * every caller shares one instance.
     */
    fun getPaintDelegate(): MessengerIpcClient {
        val delegate = paintDelegate
        if (delegate != null) return delegate

        return MessengerIpcClient(paintObject = this).also {
            paintDelegate = it
        }
    }

    @JvmField
    var color: Int = 0

    fun applyColorInt(colorInt: Int) {
        // The cached color is written only after the delegate call, so a matching color returns
        // before the delegate is touched.
        if (colorInt.isSameAs(color)) return
        getPaintDelegate().setBlendMode(colorInt)

        color = colorInt
    }

    @JvmField
    var shader: Brush? = null
    @JvmField
    var shaderKey: ShaderKey? = null
    @JvmField
    var shaderLazy: Lazy<Shader>? = null

    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        when (brush) {
            null -> {
                shaderLazy = null
                shader = null
                shaderKey = null
                setShader(null)
            }

            is SolidColor -> applySolidColor(color = brush.color.withAlpha(alpha))
            is ShaderBrush -> {
                // Brush equality uses ==, so an equal but distinct brush instance counts as
                // unchanged.
                val sameBrush = shader == brush
                val key = shaderKey
                // With no cached key the size counts as changed, which forces a shader to be built
                // for the first shader brush.
                val sameSize = if (key == null) false else ShaderKey.sameSize(key.size, size)
                // do not update if both brush and size have not changed
                if (!sameBrush || !sameSize) {
                    // the sentinel size 9205357640488583168L gets no new shader
                    if (size != 9205357640488583168L) {
                        shader = brush
                        shaderKey = ShaderKey(size)
                        shaderLazy = derivedLazy { brush.createShader(size) }
                    }
                }

                // With the sentinel size and no earlier shader, shaderLazy is null and the paint's
                // shader is cleared; a shader cached for an earlier size stays in use.
                val delegate = getPaintDelegate()
                val newShader = shaderLazy?.value
                delegate.thread = newShader
                (delegate.paintObject as Paint).setShader(newShader)
                // Shader brushes get their alpha through TextRenderer, whereas solid colors fold
                // alpha into the color via withAlpha before reaching applySolidColor.
                TextRenderer.setTextAlpha(this, alpha)
            }
        }
    }

    fun applySolidColor(color: Long) {
        when (color) {
            // the value 16L leaves the paint as it is
            16L -> Unit
            else -> {
                setColor(color.toArgb())
                // Clearing all three shader fields makes a later ShaderBrush look changed, so its
                // shader is rebuilt instead of a stale one being reused.
                shaderLazy = null
                shader = null
                shaderKey = null
                setShader(null)
            }
        }
    }

    @JvmField
    var drawStyle: DrawStyle? = null

    fun applyDrawStyle(drawStyle: DrawStyle?) {
        // A null style leaves the current paint style untouched, and an equal style is skipped.
        if (drawStyle == null) return

        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            when (drawStyle) {
                FillStyle -> {
                    this.style = Paint.Style.FILL
                }

                is StrokeStyle -> {
                    // Style, join and cap are set through the delegate, while width and miter go
                    // straight onto the wrapped Paint; the path effect is cleared on every stroke
                    // change.
                    val messenger = getPaintDelegate()

                    messenger.setStyle2(1)
                    (messenger.paintObject as Paint).strokeWidth = drawStyle.width
                    (messenger.paintObject as Paint).strokeMiter = drawStyle.miter

                    messenger.setStrokeJoin2(drawStyle.join)
                    messenger.setStrokeCap2(drawStyle.cap)

                    (messenger.paintObject as Paint).pathEffect = null
                }
            }
        }
    }

    @JvmField
    var shadow: Shadow? = null

    fun applyShadow(shadow: Shadow?) {
        // A null shadow leaves the current shadow layer in place.
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.None) {
                this.clearShadowLayer()
            } else {
                // A zero radius is replaced by Float.MIN_VALUE, because Android's setShadowLayer
                // removes the layer when the radius is 0.
                this.setShadowLayer(
                    if (shadow.radius == 0f) Float.MIN_VALUE else shadow.radius,
                    shadow.offset.offsetX(),
                    shadow.offset.offsetY(),
                    shadow.color.toArgb()
                )
            }
        }
    }

    @JvmField
    var textDecoration: TextDecoration? = null

    fun applyTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null) return
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            val mask = textDecoration.mask
            // bit 1 marks underline, bit 2 marks strike-through
            this.isUnderlineText =
                mask or 1 == mask
            this.isStrikeThruText =
                mask or 2 == mask
        }
    }
}
