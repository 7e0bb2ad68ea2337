/*
 * Toggle button that is kept square and shows one fixed label in both states.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton

class CustomButtonSelection(context: Context, attrs: AttributeSet?) : ToggleButton(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Width is measured first, then height is fixed to that measuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With a measured width of 120 px, this second pass makes the height exactly 120 px.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                measuredWidth,
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setText(text: String) {
        text.let {
            setText(it as CharSequence)
            // The same label is used for on and off, so toggling never changes the text.
            textOn = text
            textOff = text
        }
    }

}
