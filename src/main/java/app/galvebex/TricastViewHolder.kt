/*
 * Binds one runner to a tricast row: a title by animal type, a 1-based runner number, the winner
 * price button and four toggles for tricast first, second, third and any. Each toggle gets a
 * TricastClickListener with its index, and the price gets a MultiActionClickListener of kind 7.
 * The selection observer comes from the owning adapter's callbacks.
 */
package app.galvebex

import android.widget.TextView
import android.widget.ToggleButton
import app.drawing.AppStrings
import app.ui.binding.ButtonFormBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel3.MultiActionClickListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

class TricastViewHolder(owner: GalveBexToggleAdapter, val itemBinding: ButtonFormBinding) : SelectionViewHolder(itemBinding, owner.callbacks) {

    override fun bind(model: GalveBexSelectionsUI) {
        with(itemBinding) {
            // Any animalName except VIRTUAL_DOG gets the horse label.
            firstText.text = AppStrings.getString(if (model.animalName == "VIRTUAL_DOG") R.string.virtual_dog else R.string.virtual_horse, rootView.context)
            // adapterPosition is 0-based, so the first row shows 1; a holder with no position
            // reads -1 and shows 0.
            secondText.text = (this@TricastViewHolder.adapterPosition + 1).toString()

            (thirdView as TextView).let {
                // The price view stays visible; its background follows whether the winner selection is in the ticket.
                ViewUtils.setVisibleIfChanged(it, true)
                it.background = rootView.context.getDrawable(
                    if (model.winnerSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker else R.drawable.background_virtual_race_selection
                )
                it.text = model.winnerSelections.price
                it.setOnClickListener(MultiActionClickListener(7, this@TricastViewHolder, model))
            }

            // Toggles map to binding slots out of order: first to secondView, second to
            // fourthView, third to fifthView and any to firstView. Checked states are reset on
            // every bind.
            val firstSelected = model.isTricastFirstSelected
            val firstToggle = secondView as ToggleButton
            firstToggle.isChecked = firstSelected

            val secondSelected = model.isTricastSecondSelected
            val secondToggle = fourthView as ToggleButton
            secondToggle.isChecked = secondSelected

            val thirdSelected = model.isTricastThirdSelected
            val thirdToggle = fifthView as ToggleButton
            thirdToggle.isChecked = thirdSelected

            val anySelected = model.isTricastAnySelected
            val anyToggle = firstView as ToggleButton
            anyToggle.isChecked = anySelected

            // Indexes 0 to 2 follow the first, second and third toggles, and 3 is the any toggle.
            firstToggle.setOnClickListener(TricastClickListener(this@TricastViewHolder, 0))
            secondToggle.setOnClickListener(TricastClickListener(this@TricastViewHolder, 1))
            thirdToggle.setOnClickListener(TricastClickListener(this@TricastViewHolder, 2))
            anyToggle.setOnClickListener(TricastClickListener(this@TricastViewHolder, 3))
        }
    }
}
