package app.casino.gamemodal

import c1.*

class AlignConstraint(@JvmField val mode: Int) : (c1.c_2) -> Unit {
    override fun invoke(scope: c1.c_2) {
        // Both modes make the same scope.e link to parent.d. They differ only in which edge pair
        // is tied to the parent: f/e for mode 0, d/c for any other value.
        when (mode) {
            0 -> {
                val parent = scope.c
                Dc.u_2.q(scope.e, parent.d)
                H.v_2.D(scope.f, parent.e, 0.0f, 6)
            }
            else -> {
                val parent = scope.c
                Dc.u_2.q(scope.e, parent.d)
                H.v_2.D(scope.d, parent.c, 0.0f, 6)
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
