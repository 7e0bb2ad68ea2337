/*
 * Constrains a block in one of two ways chosen by mode. Mode 0 hangs the top from
 * startAnchor.bottom or endAnchor.bottom and ties start, end and bottom to the parent. Any other
 * mode links only the block's bottom edge.
 */
package app.casino.gamemodal

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EdgeConstraint(
    @JvmField val isStart: Boolean,
    @JvmField val startAnchor: ConstrainedLayoutReference,
    @JvmField val endAnchor: ConstrainedLayoutReference,
    @JvmField val mode: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                val anchor = (if (isStart) startAnchor else endAnchor).bottom
                scope.top.linkTo(anchor)
                val parent = scope.parent
                H.v_2.D(scope.start, parent.start, 0.0f, 6)
                H.v_2.D(scope.end, parent.end, 0.0f, 6)
                // With both top and bottom linked, the block is placed between the chosen anchor
                // and the parent's bottom.
                scope.bottom.linkTo(parent.bottom)
            }
            else -> {
                // In other modes, isStart also changes the field that is read: startAnchor.top
                // versus endAnchor.bottom.
                val anchor = if (isStart) startAnchor.top else endAnchor.bottom
                scope.bottom.linkTo(anchor)
            }
        }
    }
}
