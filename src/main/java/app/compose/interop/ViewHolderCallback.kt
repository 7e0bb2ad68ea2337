/*
 * Runs one lifecycle step of a ComposeViewHolder, chosen by mode. Modes 3, 4 and the default call
 * the holder's release, reset and update blocks on its typed view, and mode 3 also reports the
 * release. Mode 1 observes the update block only when an update is pending and the view is
 * attached. Mode 2 returns a new SparseArray filled with the view's saved hierarchy state, and
 * every other mode returns Unit.
 */
package app.compose.interop

import android.os.Parcelable
import android.util.SparseArray

class ViewHolderCallback(
    private val holder: ComposeViewHolder,
    private val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            0 -> {
                holder.layoutNode.z()
                Unit
            }
            1 -> {
                if (holder.hasPendingUpdate && holder.isAttachedToWindow) {
                    // Only observe the update block while the view is still hosted by this holder.
                    if (holder.view.parent == holder) {
                        BankAccountMapLambda.snapshotObserver(holder).observeReads(holder, Action.onUpdateCommitted, holder.update)
                    }
                }
                Unit
            }
            2 -> {
                // A fresh SparseArray is allocated on each call, so each saved state is
                // independent of earlier ones.
                SparseArray<Parcelable>().also(holder.typedView::saveHierarchyState)
            }
            3 -> {
                holder.releaseBlock(holder.typedView)
                ComposeViewHolder.onReleased(holder)
                Unit
            }
            4 -> {
                holder.resetBlock(holder.typedView)
                Unit
            }
            else -> {
                holder.updateBlock(holder.typedView)
                Unit
            }
        }
}
