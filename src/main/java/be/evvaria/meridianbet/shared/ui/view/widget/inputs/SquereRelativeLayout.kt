/*
 * A RelativeLayout kept square by measuring twice: the first pass finds the width, and the second
 * forces the height to exactly that width, so 300 px wide gives 300 px tall.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class SquereRelativeLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context,attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec)
       super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY))
    }

}
