package com.sdk.getidlib.ui.view.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Dims the camera preview around a frame view: its background is drawn everywhere except a hole,
 * with rounded corners, over the frame view's bounds.
 */
class BlurredOverlayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var overlayFrame: View? = null
    private var cornerRadius = 0f
    private val hole = RectF()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        // The hole is cut with CLEAR, which needs an offscreen layer of this view's own.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setOverlayFrame(frame: View) {
        overlayFrame = frame
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val frame = overlayFrame ?: return
        if (frame.width == 0 || frame.height == 0) return
        val frameLocation = IntArray(2).also { frame.getLocationInWindow(it) }
        val ownLocation = IntArray(2).also { getLocationInWindow(it) }
        val left = (frameLocation[0] - ownLocation[0]).toFloat()
        val top = (frameLocation[1] - ownLocation[1]).toFloat()
        hole.set(left, top, left + frame.width, top + frame.height)
        canvas.drawRoundRect(hole, cornerRadius, cornerRadius, clearPaint)
    }
}
