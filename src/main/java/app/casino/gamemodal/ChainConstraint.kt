/*
 * Picks the anchor for a block's top edge from up to three references and ties its bottom to the
 * parent's bottom. For example, firstEnabled false and secondEnabled true gives
 * secondAnchor.bottom; thirdAnchor is used only when both flags are false.
 */
package app.casino.gamemodal

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChainConstraint(
    @JvmField val firstEnabled: Boolean,
    @JvmField val firstAnchor: ConstrainedLayoutReference,
    @JvmField val secondEnabled: Boolean,
    @JvmField val secondAnchor: ConstrainedLayoutReference,
    @JvmField val thirdAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Follows the first enabled reference, falling back to the last one
        val anchor =
            if (firstEnabled) firstAnchor.bottom
            else if (secondEnabled) secondAnchor.bottom
            else thirdAnchor.bottom
        scope.top.linkTo(anchor)
        val parentAnchor = scope.parent.bottom
        scope.bottom.linkTo(parentAnchor)
    }
}
