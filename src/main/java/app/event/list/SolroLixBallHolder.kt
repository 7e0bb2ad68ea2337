/*
 * Holder for a row of up to eight ball selections from a SelectionSolroLixGroupFirstBallColorUI,
 * laid out in eight slot views of a VariantStateBinding in a fixed order: contentView,
 * messageView, primaryButton, secondaryButton, progressBar, footerView, titleView, subtitleView.
 * bind sets visibility from the adapter's expandedIds, shows one slot per available selection,
 * then hands each selection to bindBall. bindBall colors its slot, sets or clears its icon, and
 * attaches or removes its click listener. Selections past the eighth are never bound.
 */
package app.event.list

import android.view.View
import android.widget.ImageView

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionSolroLixGroupFirstBallColorUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

import app.ui.binding.VariantStateBinding
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden

class SolroLixBallHolder(
    val adapter: MatchDetailsAdapter,
    val binding: VariantStateBinding
) : MatchDetailsAltBaseHolder(binding) {

    /**
     * Recomputed only for SelectionSolroLixGroupFirstBallColorUI items. Other items return before
     * any view changes.
     */
    var visible = false

    override fun bind(
        previousItem: MatchDetailsUI?,
        item: MatchDetailsUI,
        nextItem: MatchDetailsUI?
    ) {
        // Any other item type returns before touching a view, leaving the row as last bound.
        if (item is SelectionSolroLixGroupFirstBallColorUI) {
            // The row shows when the group's collapsedId is not in expandedIds.
            visible = !adapter.expandedIds.contains(item.collapsedId)
        } else {
            return
        }

        // The root and all eight slots first follow the group state, so a collapsed group hides
        // every slot.
        binding.root.setVisible(visible)
        (binding.contentView as View).setVisible(visible)
        (binding.messageView as View).setVisible(visible)
        binding.primaryButton.setVisible(visible)
        binding.secondaryButton.setVisible(visible)
        binding.progressBar.setVisible(visible)
        binding.footerView.setVisible(visible)
        binding.titleView.setVisible(visible)
        binding.subtitleView.setVisible(visible)

        // When shown, slot i stays visible only if a selection exists at index i; for example,
        // three selections keep contentView, messageView and primaryButton and hide the other five
        // through setVisibleOrHidden.
        if (visible) {
            val ballSelections = item.selections
            (binding.contentView as View).setVisibleOrHidden(ballSelections.size > 0)
            (binding.messageView as View).setVisibleOrHidden(ballSelections.size > 1)
            binding.primaryButton.setVisibleOrHidden(ballSelections.size > 2)
            binding.secondaryButton.setVisibleOrHidden(ballSelections.size > 3)
            binding.progressBar.setVisibleOrHidden(ballSelections.size > 4)
            binding.footerView.setVisibleOrHidden(ballSelections.size > 5)
            binding.titleView.setVisibleOrHidden(ballSelections.size > 6)
            binding.subtitleView.setVisibleOrHidden(ballSelections.size > 7)
        }

        // Balls are bound even when the row is hidden, each slot only when its index exists in
        // selections, so an empty list binds nothing.
        if (item.selections.size > 0) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.contentView),
                ballSelection = item.selections[0]
            )
        }
        if (item.selections.size > 1) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.messageView),
                ballSelection = item.selections[1]
            )
        }
        if (item.selections.size > 2) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.primaryButton),
                ballSelection = item.selections[2]
            )
        }
        if (item.selections.size > 3) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.secondaryButton),
                ballSelection = item.selections[3]
            )
        }
        if (item.selections.size > 4) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.progressBar),
                ballSelection = item.selections[4]
            )
        }
        if (item.selections.size > 5) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.footerView),
                ballSelection = item.selections[5]
            )
        }
        if (item.selections.size > 6) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.titleView),
                ballSelection = item.selections[6]
            )
        }
        if (item.selections.size > 7) {
            bindBall(
                holder = this,
                viewBinding = listOf(binding.subtitleView),
                ballSelection = item.selections[7]
            )
        }
    }

    companion object {

        /**
         * viewBinding holds one slot view, which must be an ImageView at runtime or the casts
         * below throw.
         */
        fun bindBall(
            holder: SolroLixBallHolder,
            viewBinding: List<Any>,
            ballSelection: SelectionUI
        ) {
            // The background prefers the ticket state over the inactive state; unlike
            // bindSelection, the ticket state always comes from the selection itself, never from
            // SelectionStore.
            val iconInsteadName = ballSelection.iconInsteadName
            (viewBinding[0] as ImageView).setBackgroundColor(
                holder.itemView.context.getColor(
                    if (ballSelection.inTicket)
                        MatchDetailsAdapter.selectedLowerTabColor
                    else if (ballSelection.isActive.not())
                        MatchDetailsAdapter.notActiveTextColor
                    else
                        MatchDetailsAdapter.solroLixHeaderColor
                )
            )
            // Without an icon any previous image is cleared and the color stays. With
            // one, the drawable resource iconInsteadName is shown and the color stays.
            if (iconInsteadName == null) {
                (viewBinding[0] as ImageView).setImageDrawable(null)
            } else {
                (viewBinding[0] as ImageView).setImageDrawable(
                    (viewBinding[0] as View)
                        .context
                        .getDrawable(iconInsteadName)
                )
            }
            // Only clickable, active balls get a listener, all with index 3; others have it
            // removed so a reused slot doesn't keep a listener for an earlier selection.
            if (ballSelection.clickable && ballSelection.isActive) {
                (viewBinding[0] as View).setOnClickListener(
                    SelectionClickListener(ballSelection, holder.adapter, 3)
                )
            } else {
                (viewBinding[0] as View).setOnClickListener(null)
            }
        }
    }
}
