/*
 * A CoordinatorLayout that also acts as a nested-scrolling child, so a scroll or fling from an
 * inner scrolling view reaches an outer nested-scrolling parent as well. Each parent callback runs
 * the CoordinatorLayout handling through super first. It then passes the event upward with
 * NestedScrollingChildHelper and merges the results. The child-side methods all go to the same
 * helper, which also holds the enabled flag that init switches on.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.jvm.JvmOverloads

class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs, -1), NestedScrollingChild {
    /**
     * Declared before init, so it already exists when init goes through the overridden setter.
     */
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val superResult = super.onNestedPreFling(target, velocityX, velocityY)
        // The dispatch is the left operand, so the outer parent always hears of the fling, even
        // when super has already consumed it.
        return dispatchNestedPreFling(velocityX, velocityY) || superResult
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val superResult = super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed) || superResult
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val superResult = super.onStartNestedScroll(child, target, axes, type)
        // Starts a matching nested scroll with the outer parent for the same axes and type. The
        // inner child's scroll is accepted if either the outer parent or the CoordinatorLayout
        // accepts it.
        return nestedScrollHelper.startNestedScroll(axes, type) || superResult
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // super must write its share into a separate array, so the remainder can be computed
        // before the outer parent is asked.
        val superConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, superConsumed, type)

        val newConsumed = IntArray(2)
        // The outer parent is offered only the dx and dy that super left, so no distance is
        // consumed twice.
        nestedScrollHelper.dispatchNestedPreScroll(dx - superConsumed[0], dy - superConsumed[1], newConsumed, null, type)

        // For example, with dy = 30, super consumes 10 and the outer parent is offered 20. If it
        // takes 5, the inner child is told 15 was consumed.
        consumed[0] = superConsumed[0] + newConsumed[0]
        consumed[1] = superConsumed[1] + newConsumed[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // The outer parent gets the inner child's consumed and unconsumed deltas unchanged, not
        // adjusted by anything super handled.
        nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Ends the outer parent's nested scroll of the same type after the CoordinatorLayout has
        // ended its own.
        nestedScrollHelper.stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The enabled state lives only in the helper, and isNestedScrollingEnabled reads it back
        // from there.
        nestedScrollHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        // These older single-type methods map to touch scrolling.
        return nestedScrollHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        // The literal type 0 is ViewCompat.TYPE_TOUCH, matching the other single-type methods.
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }
}
