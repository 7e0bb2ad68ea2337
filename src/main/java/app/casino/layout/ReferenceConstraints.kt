package app.casino.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places a part of the game sheet by another ([ref]): 6 the try-for-free link below the image, 7 the
 * first row of figures beside the image, 8 the second row below the first.
 */
class ReferenceConstraints(private val ref: ConstrainedLayoutReference, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as ConstrainScope
        when (kind) {
            7 -> {
                scope.top.linkTo(ref.top)
                scope.start.linkTo(ref.end)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }
            8 -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(ref.start)
                scope.end.linkTo(ref.end)
                scope.width = Dimension.fillToConstraints
            }
            else -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
        return Unit
    }
}
