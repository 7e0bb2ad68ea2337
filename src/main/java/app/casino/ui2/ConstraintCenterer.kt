package app.casino.ui2

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintCenterer : (Any?) -> Any? {
    /**
     * Links scope.top to parent.top, and scope.start to parent.start with a margin of 0f.
     */
    override fun invoke(o: Any?): Any? {
        val scope = o as ConstrainScope
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        H.v_2.D(scope.start, parent.start, 0f, 6)
        return Unit
    }
}
