package app.casino.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The game sheet's play button: below the try-for-free link while it is shown ([showLink]), else
 * below the game's image, across the sheet.
 */
class AnchoredConstraints(
    private val showLink: Boolean,
    private val linkRef: ConstrainedLayoutReference,
    private val imageRef: ConstrainedLayoutReference,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as ConstrainScope
        scope.top.linkTo((if (showLink) linkRef else imageRef).bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        return Unit
    }
}
