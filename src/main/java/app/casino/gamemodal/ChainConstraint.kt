package app.casino.gamemodal

import c1.*

class ChainConstraint(
    @JvmField val firstEnabled: Boolean,
    @JvmField val firstAnchor: c1.d_2,
    @JvmField val secondEnabled: Boolean,
    @JvmField val secondAnchor: c1.d_2,
    @JvmField val thirdAnchor: c1.d_2
) : (c1.c_2) -> Unit {
    override fun invoke(scope: c1.c_2) {
        // Follows the first enabled reference, falling back to the last one
        val anchor =
            if (firstEnabled) firstAnchor.f
            else if (secondEnabled) secondAnchor.f
            else thirdAnchor.f
        Dc.u_2.q(scope.e, anchor)
        // Runs on every call, whichever of the three references was chosen above.
        val parentAnchor = scope.c.f
        Dc.u_2.q(scope.g, parentAnchor)
    }
}
