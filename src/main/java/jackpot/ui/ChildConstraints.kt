package jackpot.ui

import c1.*
import Dc.u_2
import H.v_2

// Links a child to its parent: kind 0 on four anchors, any other kind on two of them
class ChildConstraints(@JvmField val kind: Int) : (c1.c_2) -> Unit {
    /**
     * Kind 0 returns early, so the shared tail below runs only for the other kinds.
     */
    override fun invoke(scope: c1.c_2) {
        when (kind) {
            0 -> {
                val ref: c1.d_2 = scope.c
                val anchor1: c1.e_2 = ref.d
                u_2.q(scope.e, anchor1)
                val anchor2: c1.f_2 = ref.e
                v_2.D(scope.f, anchor2, 0.0f, 6)
                val anchor3: c1.f_2 = ref.c
                v_2.D(scope.d, anchor3, 0.0f, 6)
                val anchor4: c1.e_2 = ref.f
                u_2.q(scope.g, anchor4)
                return
            }
        }
        // Every kind other than 0, including 1 used by startConstraints, links only the first and
        // third anchors.
        val ref: c1.d_2 = scope.c
        val anchor1: c1.e_2 = ref.d
        u_2.q(scope.e, anchor1)
        val anchor3: c1.f_2 = ref.c
        v_2.D(scope.d, anchor3, 0.0f, 6)
    }

    companion object {
        @JvmField
        val centeredConstraints = ChildConstraints(0)

        @JvmField
        val startConstraints = ChildConstraints(1)
    }
}
