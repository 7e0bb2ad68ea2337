package app.casino.ui3

import androidx.constraintlayout.compose.ConstrainScope

/** Links the top and the start of a reference to its parent. */
object ParentConstraintLambda : (ConstrainScope) -> Unit {
    /**
     * Only the top and the start are linked, so the content keeps its own size and is anchored at
     * the parent's top-left corner.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
