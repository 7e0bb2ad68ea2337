/*
 * Packs several unrelated one-argument callbacks into one class and picks the behavior by an
 * integer type fixed at construction. The behaviors are prefetch requests for a run of list
 * indices, placing a node, inserting a collection into a list, or a node search. Both the argument
 * and the target are untyped and cast in each branch. The caller must pair each type with matching
 * objects, or a ClassCastException follows.
 */
package app.core

// Compose internals merged into the app under this name (lazy-list prefetch requests, layout node
// placement and search, a list insert). Nothing in the app uses app.core.Callback2; kept unchanged
// here, out of the build.

import app.layout.DefaultConstraints
import app.layout.GetBraraTroListContinuation
import app.layout.PrefetchRequest
import app.snapshot.SnapshotUtils
import app.ui.lazy.LimitConfigurationDaoImpl
import app.ui.node.ComposeNode
import app.ui.node.SemanticsNode
import app.ui.search.NodeSearch
import app.ui.search.SearchNode
import kotlin.jvm.internal.Lambda

class Callback2 : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Chosen once at construction; values 0, 1, 2 and 3 each have their own branch in invoke, and
     * every other value runs the last branch.
     */
    val type : Int
    val offset : Int
    val target : Any?

    constructor(
        target: Any?,
        offset: Int,
        type: Int
    ) : super(1) {
        this.type = type
        this.offset = offset
        this.target = target
    }

    /**
     * Always builds an insert callback: type is fixed at 2, so target must be the collection to
     * insert at position offset.
     */
    constructor(offset : Int, target : Collection<Any?>) : super(1) {
        type = 2
        this.offset = offset
        this.target = target
    }

    override fun invoke(p1 : Any?) : Any? = when (type) {
        0 -> {
            val scope = p1 as GetBraraTroListContinuation
            val itemRange = (target as WorkInfoDao).range
            val snapshot = SnapshotUtils.current()
            val observer = snapshot?.observer()
            SnapshotUtils.restore(snapshot, SnapshotUtils.enterNonObservable(snapshot), observer)
            var i = 0
            // Adds one request per item of the range, for list indices offset through offset +
            // count - 1; for example offset 5 and count 3 give requests for 5, 6 and 7, and a
            // count of 0 or less adds none.
            while (i < itemRange.count) {
                val index = offset + i
                val constraints = DefaultConstraints.value
                val state = scope.state
                val node = state.node
                // A null node skips only that index; the loop still runs to the end, and the
                // callback still returns Unit.
                if (node != null) {
                    scope.requests.add(PrefetchRequest(node, index, constraints, state.handle))
                }
                i++
            }
            Unit
        }
        1 -> {
            // Passes 0 and offset as the two int arguments; the node to place is the argument and
            // the semantics node comes from target.
            ComposeNode.place(p1 as ComposeNode, target as SemanticsNode, 0, offset)
            Unit
        }
        // Returns the Boolean from addAll rather than Unit; offset must lie within 0..size of the
        // list, or addAll throws IndexOutOfBoundsException.
        2 -> (p1 as MutableList<Any?>).addAll(offset, target as Collection<Any?>)
        3 -> {
            // The found value is stored on target even when it is null, and a null result is
            // returned to the caller as false.
            val result = NodeSearch.find(p1 as SearchNode, offset)
            (target as kotlin.jvm.internal.M_2).d = result
            result ?: false
        }
        else -> {
            // Same prefetch loop as type 0, except the item range is read from a
            // LimitConfigurationDaoImpl target.
            val scope = p1 as GetBraraTroListContinuation
            val itemRange = (target as LimitConfigurationDaoImpl).range
            val snapshot = SnapshotUtils.current()
            val observer = snapshot?.observer()
            SnapshotUtils.restore(snapshot, SnapshotUtils.enterNonObservable(snapshot), observer)
            var i = 0
            while (i < itemRange.count) {
                val index = offset + i
                val constraints = DefaultConstraints.value
                val state = scope.state
                val node = state.node
                if (node != null) {
                    scope.requests.add(PrefetchRequest(node, index, constraints, state.handle))
                }
                i++
            }
            Unit
        }
    }
}
