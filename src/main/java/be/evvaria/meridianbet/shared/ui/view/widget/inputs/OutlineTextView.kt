/*
 * Draws the text three times in each frame: a normal pass, then a black 10-pixel stroke, then a
 * fill in the original color over it, so the glyphs end up with a black outline.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class OutlineTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs, 0)  {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Saved first because the stroke pass replaces the color; restoring it gives the fill pass
        // its real color.
        val textColor = getTextColors().getDefaultColor()
        setTextColor(Color.BLACK)
        getPaint().setStrokeWidth(10F)
        getPaint().style = Paint.Style.STROKE
        super.onDraw(canvas)

        setTextColor(textColor)
        getPaint().setStrokeWidth(0F)
        getPaint().style = Paint.Style.FILL
        super.onDraw(canvas)
    }

}
