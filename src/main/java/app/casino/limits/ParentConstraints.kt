/*
 * Stateless singleton that GameLimitsContent remembers as the image's constraint lambda; its
 * argument must be a ConstrainScope or the cast throws, and start and end go through H.v_2.D with
 * 0f and 6.
 */
package app.casino.limits

import androidx.constraintlayout.compose.ConstrainScope

// Links the top, start and end anchors to the parent's.
object ParentConstraints : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as ConstrainScope
        val parent = scope.parent
        val parentTop = parent.top
        scope.top.linkTo(parentTop)
        val parentStart = parent.start
        H.v_2.D(scope.start, parentStart, 0f, 6)
        val parentEnd = parent.end
        H.v_2.D(scope.end, parentEnd, 0f, 6)
        return Unit
    }
}
