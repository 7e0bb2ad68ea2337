package casino.grid

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The first cell of a row of the games grid: below [above], at the start. [kind]: the lambda's id. */
class GameRowConstraint(
    private val above: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(above.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
