package app.quateria

import android.view.View
import app.ui.binding.ConstraintViewBinding

/**
 * A ball of the draw-count picker tapped (kind 4): tapping the selected number clears the choice
 * (-1), another number becomes the choice; the adapter redraws and reports the choice to its
 * callback.
 */
class NumberClickListener(
    private val adapter: NumberButtonAdapter,
    private val number: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedNumber = if (adapter.selectedNumber == number) -1 else number
        adapter.notifyDataSetChanged()
        adapter.clickListener.invoke(adapter.selectedNumber)
    }
}

/** The adapter a ball row belongs to. */
val VirtualBallViewHolder.parent: NumberButtonAdapter get() = adapter

/** The ball's number button (the row binding's divider). */
val ConstraintViewBinding.fabSolroLixVirtualNumber: View get() = divider
