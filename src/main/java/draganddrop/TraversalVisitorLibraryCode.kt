// Library internal (Compose drag-and-drop: the drop target node and its tree walks, under renamed names),
// which no app code uses: TraversalVisitor.kt moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package draganddrop

import app.collections2.SessionHandler
import callbacks.EventCallback
import gestures.ScrollableContainerNode
import input.CancellingNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import traversal.TraverseAction

/**
 * One visitor for three walks; mode decides which node type the value is cast to and what is
 * returned.
 */
class TraversalVisitor : Lambda<Any>, EventCallback<Any?, Any> {
    @JvmField
    val mode: Int

    @JvmField
    val found: Ref.BooleanRef

    constructor(session: SessionHandler, target: DragTargetNode, found: Ref.BooleanRef) : super(1) {
        // This constructor always selects mode 0.
        mode = 0
        this.found = found
    }

    constructor(found: Ref.BooleanRef, mode: Int) : super(1) {
        this.mode = mode
        this.found = found
    }

    override fun invoke(value: Any?): Any {
        return when (mode) {
            // A non-traversable target hides its whole subtree from the walk.
            0 -> if (!(value as DragTargetNode).traversable) {
                TraverseAction.SkipSubtreeAndContinueTraversal
            } else {
                // The flag is left as it is.
                found.element = found.element
                TraverseAction.ContinueTraversal
            }

            1 -> {
                // Sticky OR: once an enabled container is seen, found stays true.
                found.element = found.element || (value as ScrollableContainerNode).enabled
                // This mode returns a Boolean, not a TraverseAction; it turns false once found is
                // set.
                !found.element
            }

            else -> if ((value as CancellingNode).shouldCancel) {
                // A cancelling node clears found before the walk is cancelled.
                found.element = false
                TraverseAction.CancelTraversal
            } else {
                TraverseAction.ContinueTraversal
            }
        }
    }
}
