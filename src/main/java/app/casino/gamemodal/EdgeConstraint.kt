package app.casino.gamemodal

import c1.*

class EdgeConstraint(
    @JvmField val isStart: Boolean,
    @JvmField val startAnchor: c1.d_2,
    @JvmField val endAnchor: c1.d_2,
    @JvmField val mode: Int
) : (c1.c_2) -> Unit {
    override fun invoke(scope: c1.c_2) {
        when (mode) {
            0 -> {
                // In mode 0, isStart picks which anchor's f is used.
                val anchor = (if (isStart) startAnchor else endAnchor).f
                Dc.u_2.q(scope.e, anchor)
                val parent = scope.c
                H.v_2.D(scope.d, parent.c, 0.0f, 6)
                H.v_2.D(scope.f, parent.e, 0.0f, 6)
                Dc.u_2.q(scope.g, parent.f)
            }
            else -> {
                // In other modes, isStart also changes the field that is read: startAnchor.d
                // versus endAnchor.f.
                val anchor = if (isStart) startAnchor.d else endAnchor.f
                Dc.u_2.q(scope.g, anchor)
            }
        }
    }
}
