// Library internal (Compose drag-and-drop: the drop target node and its tree walks, under renamed names),
// which no app code uses: DragTargetNode.kt moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package draganddrop

import android.view.DragEvent
import app.collections2.SessionHandler
import app.base2.ComposeRoomUtils
import kotlin.jvm.internal.Ref
import lambdas.TargetSearch
import modifier.NodeLink
import traversal.DispatchableNode
import traversal.NodeUtils
import traversal.TraversableNode

/**
 * A drag target node that forwards drag events to the child target it currently points at.
 */
class DragTargetNode : NodeLink(), TraversableNode, DispatchableNode {
    /**
     * Child that receives forwarded events; null means none. It is cleared on exit, on detach, and
     * when a move finds no target.
     */
    @JvmField
    var currentTarget: DragTargetNode? = null

    /**
     * Forwards the drag start to the current target; false when there is none.
     */
    fun dispatchDragStarted(session: SessionHandler): Boolean {
        val target = currentTarget
        return target?.dispatchDragStarted(session) ?: false
    }

    /**
     * Forwards the drag enter to the current target.
     */
    fun dispatchDragEntered(session: SessionHandler) {
        val target = currentTarget
        if (target == null) {
            return
        }
        target.dispatchDragEntered(session)
    }

    /**
     * Forwards the drag exit to the current target and clears it.
     */
    fun dispatchDragExited(session: SessionHandler) {
        val target = currentTarget
        if (target == null) {
            return
        }
        target.dispatchDragExited(session)
        // Cleared after forwarding, so the child still gets its exit and a later move enters
        // afresh.
        currentTarget = null
    }

    /**
     * Picks the target for the pointer position and forwards enter, move and exit events.
     */
    fun dispatchDragMoved(session: SessionHandler) {
        val currentTarget = currentTarget
        // The current target is kept while the check against the pointer position passes, which
        // skips a new search.
        val newTarget = if (currentTarget?.let { target ->
                val event = session.dragEvent as DragEvent
                // session.dragEvent must be a DragEvent here, or the cast throws.
                com.bumptech.glide.f_2.f(target, ComposeRoomUtils.packFloats(event.x, event.y))
            } == true) {
            // Reuse the current target.
            currentTarget
        } else if (node.traversable) {
            // Find a new target.
            val result = Ref.ObjectRef<Any?>()
            // TargetSearch stores any match in result; with no match the element stays null and so
            // does newTarget.
            NodeUtils.traverseDescendants(this, TargetSearch(result, this, session, 9))
            result.element as DragTargetNode?
        } else null


        when {
            // On first entry the child gets enter followed by move, so it sees its first position
            // right away.
            newTarget != null && currentTarget == null -> {
                // Entered target.
                newTarget.dispatchDragEntered(session)
                newTarget.dispatchDragMoved(session)
            }

            newTarget == null && currentTarget != null -> {
                // Exited target.
                currentTarget.dispatchDragExited(session)
            }

            // Reached only when both targets are non-null, because the two branches above take the
            // cases where one is null.
            newTarget != currentTarget -> {
                // Different target: enter and move on the new one, then exit the old one.
                if (newTarget != null) {
                    newTarget.dispatchDragEntered(session)
                    newTarget.dispatchDragMoved(session)
                }
                if (currentTarget != null) {
                    currentTarget.dispatchDragExited(session)
                }
            }

            else -> {
                // Same target, move on.
                if (newTarget != null) {
                    // Also reached when both are null; then nothing is sent.
                    newTarget.dispatchDragMoved(session)
                }
            }
        }

        // Assigned after dispatch in every branch, so a null result also drops the old target.
        this.currentTarget = newTarget
    }

    /**
     * Forwards the drop to the current target.
     */
    fun dispatchDragDropped(session: SessionHandler) {
        val target = currentTarget
        if (target == null) {
            return
        }
        target.dispatchDragDropped(session)
    }

    override fun onDetach() {
        // A detached node forgets its child, so later drag events are not forwarded to it.
        currentTarget = null
    }

    override fun traverseKey() = RegionViewHolder.INSTANCE
}
