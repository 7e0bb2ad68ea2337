/*
 * Paints the standard header background. On creation it decodes the highlights gradient drawable,
 * keeps its full width and the top 60 dp, and wraps that in a clamped bitmap shader. Each onDraw
 * covers the view's full bounds with it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import be.evvaria.meridianbet.common.AppResources
import app.ui.dialogs.dipToPixels

class StandardHeaderViewBackground @JvmOverloads constructor (context: Context, set: AttributeSet?) : View(context, set, 0) {
    private val paint: Paint = Paint()

    init {
        val bitmap = BitmapFactory.decodeResource(resources, AppResources.drawable.background_highlights_gradient)
        // Throws if the decoded bitmap is shorter than the pixel height dipToPixels gives for 60
        // dp.
        val resized: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, dipToPixels(context, 60f))
        paint.shader = BitmapShader(
            resized,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
