// Stand-in for SegmentedButton of the SegmentedButton library (com.addisonelliott), which no
// registry serves: a text button of a SegmentedButtonGroup, drawn in its selected text colour
// while selected.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

open class SegmentedButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var normalTextColor: Int? = null
    private var selectedTextColor: Int? = null
    private var isSegmentSelected = false

    /** Sets the button up; the attributes of the library are not read. */
    fun b(context: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        isClickable = true
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        applyColor()
    }

    override fun setTextColor(color: Int) {
        normalTextColor = color
        applyColor()
    }

    internal fun setSelectedState(selected: Boolean) {
        isSegmentSelected = selected
        isSelected = selected
        applyColor()
    }

    private fun applyColor() {
        val color = if (isSegmentSelected) selectedTextColor ?: normalTextColor else normalTextColor
        if (color != null) {
            super.setTextColor(color)
        }
    }
}
