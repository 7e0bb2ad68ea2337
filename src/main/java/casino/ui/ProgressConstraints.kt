package casino.ui

import c1.*
import H.v_2

/** Links the constrained item's top and bottom to the parent's. */
object ProgressConstraints : (c1.c_2) -> Unit {
	/**
	 * Parent is read once from scope.c and used for both links.
	 */
	override fun invoke(scope: c1.c_2) {
		val parent = scope.c
		Dc.u_2.q(scope.e, parent.d)
		v_2.D(scope.f, parent.e, 0.0f, 6)
	}
}
