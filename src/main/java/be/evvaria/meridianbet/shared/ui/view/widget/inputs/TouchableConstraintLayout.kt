package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class TouchableConstraintLayout (context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {
    var touchListener: (() -> Unit)? = null

    /**
     * Runs for every touch event reaching this layout, including ones children consume. The
     * listener cannot block dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.e("dispatchTouchEvent", "dispatchTouchEvent")
        touchListener?.invoke()
        return super.dispatchTouchEvent(ev)
    }
}
