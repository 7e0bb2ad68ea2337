package jackpot.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import H.v_2

// Links a child to its parent: kind 0 on four anchors, any other kind on two of them
class ChildConstraints(@JvmField val kind: Int) : (ConstrainScope) -> Unit {
    /**
     * Kind 0 returns early, so the shared tail below runs only for the other kinds.
     */
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                val ref: ConstrainedLayoutReference = scope.parent
                val top: HorizontalAnchor = ref.top
                scope.top.linkTo(top)
                val end: VerticalAnchor = ref.end
                v_2.D(scope.end, end, 0.0f, 6)
                val start: VerticalAnchor = ref.start
                v_2.D(scope.start, start, 0.0f, 6)
                val bottom: HorizontalAnchor = ref.bottom
                scope.bottom.linkTo(bottom)
                return
            }
        }
        // Every kind other than 0, including 1 used by startConstraints, links only the top and
        // start anchors.
        val ref: ConstrainedLayoutReference = scope.parent
        val top: HorizontalAnchor = ref.top
        scope.top.linkTo(top)
        val start: VerticalAnchor = ref.start
        v_2.D(scope.start, start, 0.0f, 6)
    }

    companion object {
        @JvmField
        val centeredConstraints = ChildConstraints(0)

        @JvmField
        val startConstraints = ChildConstraints(1)
    }
}
