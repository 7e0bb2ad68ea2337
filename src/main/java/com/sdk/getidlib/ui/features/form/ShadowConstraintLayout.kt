package com.sdk.getidlib.ui.features.form

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The frame of a form input: a rounded box of the input's colour with an outline, and a soft
 * shadow ring around it.
 */
class ShadowConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var innerBackgroundColor = 0

    /** Colour inside the outline. */
    fun passBackgroundColor(color: Int) {
        innerBackgroundColor = color
    }

    /**
     * Draws the frame: the shadow ring (shadowWidth wide, in shadowColor at a third of its
     * opacity) when hasShadow, and the outline (outlineWidth wide, in outlineColor) when hasOutline.
     */
    fun setAttributes(
        hasShadow: Boolean,
        hasOutline: Boolean,
        shadowColor: Int,
        outlineColor: Int,
        shadowWidth: Float,
        outlineWidth: Float
    ) {
        val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
        val box = GradientDrawable().apply {
            cornerRadius = radius
            setColor(innerBackgroundColor)
            if (hasOutline) setStroke(outlineWidth.toInt(), outlineColor)
        }
        if (!hasShadow) {
            background = box
            return
        }
        val shadow = GradientDrawable().apply {
            cornerRadius = radius + shadowWidth
            setStroke(shadowWidth.toInt(), (shadowColor and 0x00FFFFFF) or SHADOW_ALPHA)
        }
        val inset = shadowWidth.toInt()
        background = LayerDrawable(arrayOf(shadow, box)).apply { setLayerInset(1, inset, inset, inset, inset) }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8
        const val SHADOW_ALPHA = 0x55 shl 24
    }
}
