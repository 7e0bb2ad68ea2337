package app.casino.limits

import c1.*

// Links the top, start and end anchors to the parent's.
object ParentConstraints : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as c1.c_2
        val parent = scope.c
        val parentTop = parent.d
        Dc.u_2.q(scope.e, parentTop)
        val parentStart = parent.c
        // The start and end links use a 0f margin. The top link is made with no margin argument.
        H.v_2.D(scope.d, parentStart, 0f, 6)
        val parentEnd = parent.e
        H.v_2.D(scope.f, parentEnd, 0f, 6)
        return Unit
    }
}
