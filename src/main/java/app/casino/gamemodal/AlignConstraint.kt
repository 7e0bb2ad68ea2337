package app.casino.gamemodal

import androidx.constraintlayout.compose.ConstrainScope

class AlignConstraint(@JvmField val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Both modes make the same scope.top link to parent.top. They differ only in which edge pair
        // is tied to the parent: end/end for mode 0, start/start for any other value.
        when (mode) {
            0 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                H.v_2.D(scope.end, parent.end, 0.0f, 6)
            }
            else -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                H.v_2.D(scope.start, parent.start, 0.0f, 6)
            }
        }
    }

    /**
     * These two instances hold no mutable state, so they can be shared across every layout.
     */
    companion object {
        @JvmField
        val TOP = AlignConstraint(0)

        @JvmField
        val BOTTOM = AlignConstraint(1)
    }
}
