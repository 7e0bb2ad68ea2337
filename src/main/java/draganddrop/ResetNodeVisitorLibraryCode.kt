// Library internal (Compose drag-and-drop: the drop target node and its tree walks, under renamed names),
// which no app code uses: ResetNodeVisitor.kt moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package draganddrop

import callbacks.EventCallback
import kotlin.jvm.internal.Lambda
import traversal.TraverseAction

/**
 * Only mode 0 does any work; any other mode returns null and changes nothing.
 */
class ResetNodeVisitor(owner: Any?, @JvmField val mode: Int) : Lambda<Any?>(1), EventCallback<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        return when (mode) {
            0 -> {
                val target = data as DragTargetNode
                // A non-traversable target keeps its currentTarget and its subtree is skipped.
                if (!target.node.traversable) {
                    TraverseAction.SkipSubtreeAndContinueTraversal
                } else {
                    // Clears the stored child so the next drag starts with none.
                    target.currentTarget = null
                    TraverseAction.ContinueTraversal
                }
            }

            else -> null
        }
    }
}
