package app.casino.gamemodal

import c1.*

class ConditionalAnchorConstraint(
    @JvmField val startEnabled: Boolean,
    @JvmField val endEnabled: Boolean,
    @JvmField val startAnchor: c1.d_2,
    @JvmField val endAnchor: c1.d_2
) : (c1.c_2) -> Unit {
    override fun invoke(scope: c1.c_2) {
        // Only when both flags are set does this follow startAnchor's f; if either is false it
        // uses endAnchor's f.
        val anchor = (if (startEnabled && endEnabled) startAnchor else endAnchor).f
        Dc.u_2.q(scope.e, anchor)
    }
}
