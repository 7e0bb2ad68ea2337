/*
 * Links a block's top edge to startAnchor.bottom only when both flags are true, and to
 * endAnchor.bottom otherwise. For example, true/false picks endAnchor. No other edge is set.
 */
package app.casino.gamemodal

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConditionalAnchorConstraint(
    @JvmField val startEnabled: Boolean,
    @JvmField val endEnabled: Boolean,
    @JvmField val startAnchor: ConstrainedLayoutReference,
    @JvmField val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val anchor = (if (startEnabled && endEnabled) startAnchor else endAnchor).bottom
        scope.top.linkTo(anchor)
    }
}
