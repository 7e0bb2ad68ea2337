package ui.sticky

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Drops the sticky header the decoration has drawn whenever the list's data changes, so the next
 * draw builds it again from the current items.
 */
class StickyDataObserver(
    private val decoration: StickyHeaderDecoration,
    private val kind: Int,
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        decoration.stickyHolder = null
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
}

/** Drops the decoration's sticky header when the list is laid out anew, e.g. on a size change. */
class StickyLayoutListener(private val decoration: StickyHeaderDecoration) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        decoration.stickyHolder = null
    }
}
