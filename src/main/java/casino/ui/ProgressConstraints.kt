package casino.ui

import H.v_2
import androidx.constraintlayout.compose.ConstrainScope

/** Links the constrained item's top and bottom to the parent's. */
object ProgressConstraints : (ConstrainScope) -> Unit {
	/**
	 * Parent is read once from scope.parent and used for both links.
	 */
	override fun invoke(scope: ConstrainScope) {
		val parent = scope.parent
		scope.top.linkTo(parent.top)
		v_2.D(scope.end, parent.end, 0.0f, 6)
	}
}
