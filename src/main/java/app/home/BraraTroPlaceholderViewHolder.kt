/*
 * Binds a loading placeholder card of the same width as the event card, 250 or 300 scaled by
 * density. In compact mode the group and title are hidden. Each placeholder view starts its own
 * instance of placeholder_anim. Any exception thrown while binding is swallowed, so the card keeps
 * whatever changes were made before it.
 */
package app.home

import android.view.View
import android.view.animation.AnimationUtils
import app.ui.binding.CardLayoutBinding
import app.ui.dialogs.ViewUtils
import app.ui.dialogs.ViewUtils.setVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI

class BraraTroPlaceholderViewHolder(private val adapter : BraraTroAdapter,private val binding: CardLayoutBinding) : BraraTroViewHolder(binding) {

    override fun bind(item: BraraTroUI) {
        // The adapter routes every non-event item here, but only BraraTroPlaceHolderUI is drawn;
        // other types leave the recycled view as it was.
        if (item !is BraraTroPlaceHolderUI) return
        try {
            binding.groupView.setVisible(!adapter.compactLayout)
            binding.titleText.setVisible(!adapter.compactLayout)

            binding.card.layoutParams.width = ViewUtils.scaleByDensity(if (adapter.compactLayout) 250 else 300, binding.root.context)
            // Reassigning the params makes the view apply the new width.
            binding.card.layoutParams = binding.card.layoutParams

            // Each view loads a fresh Animation, so every view runs its own copy, and a rebind
            // restarts the animation.
            binding.imageView.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.placeholder_anim
                )
            )
            binding.iconView.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.placeholder_anim
                )
            )
            (binding.subtitleText as View).startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.placeholder_anim
                )
            )
            binding.dateText.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.placeholder_anim
                )
            )
            binding.timeText.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.placeholder_anim
                )
            )
            binding.titleText.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.placeholder_anim
                )
            )
            (binding.amountText as View).startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.placeholder_anim
                )
            )
        }catch (e: Exception) {
            // An exception at any step skips the remaining animations without any error reaching
            // the caller.
            return
        }
    }
}
