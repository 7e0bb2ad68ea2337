// Stand-in for SegmentedButtonGroup of the SegmentedButton library (com.addisonelliott), which no
// registry serves: a horizontal row of SegmentedButtons of which one is selected.
package com.addisonelliott.segmentedbutton

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.roundToInt

open class SegmentedButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /** Corner radius of the group's outline, in pixels. */
    @JvmField
    var r: Float = 0f

    /** Index of the selected button. */
    var position: Int = 0
        private set

    /** Sets the row up; the attributes of the library are not read. */
    fun b(context: Context, attrs: AttributeSet?) {
        orientation = HORIZONTAL
    }

    /** Selects the button at index, moving the selection there over 200 ms when animate is set. */
    fun e(index: Int, animate: Boolean) {
        if (!animate || index == position) {
            f(index)
            return
        }
        ValueAnimator.ofFloat(position.toFloat(), index.toFloat()).apply {
            duration = 200
            addUpdateListener { c(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    f(index)
                }
            })
            start()
        }
    }

    /** Told the index of each newly selected button. */
    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    private var onPositionChangedListener: OnPositionChangedListener? = null

    fun setOnPositionChangedListener(listener: OnPositionChangedListener?) {
        onPositionChangedListener = listener
    }

    /** Ends a selection change at index. */
    fun f(index: Int) {
        val changed = index != position
        position = index
        c(index.toFloat())
        if (changed) onPositionChangedListener?.onPositionChanged(index)
    }

    /** Shows the selection at animatedPosition: the nearest button is drawn selected. */
    fun c(animatedPosition: Float) {
        val selected = animatedPosition.roundToInt()
        var buttonIndex = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is SegmentedButton) {
                child.setSelectedState(buttonIndex == selected)
                buttonIndex++
            }
        }
        invalidate()
    }

    /** A tap on a button selects it; the button still gets the tap for its own click listener. */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            var buttonIndex = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is SegmentedButton) {
                    if (event.x >= child.left && event.x < child.right) {
                        e(buttonIndex, true)
                        break
                    }
                    buttonIndex++
                }
            }
        }
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        c(position.toFloat())
    }

    companion object {
        /** Duration of a selection change, in milliseconds. */
        @JvmField
        var F: Int = 200
    }
}
