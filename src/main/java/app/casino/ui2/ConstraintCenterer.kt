package app.casino.ui2

import c1.*

object ConstraintCenterer : (Any?) -> Any? {
    /**
     * Links scope.e to parent.d, and scope.d to parent.c with a margin of 0f.
     */
    override fun invoke(o: Any?): Any? {
        val scope = o as c1.c_2
        val parent = scope.c
        Dc.u_2.q(scope.e, parent.d)
        H.v_2.D(scope.d, parent.c, 0f, 6)
        return Unit
    }
}
