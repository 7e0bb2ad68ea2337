/*
 * Binds one runner to a forecast row: a title by animal type, a 1-based runner number, the winner
 * price button and three toggles for the forecast first, second and any states. Each toggle gets a
 * ForecastClickListener with its index, and the price button gets a MultiActionClickListener of
 * kind 6; both are keyed to this holder.
 */
package app.galvebex

import android.widget.TextView
import android.widget.ToggleButton
import app.drawing.AppStrings
import app.ui.binding.TabsBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel3.MultiActionClickListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

class ForecastViewHolder(owner: ForecastAdapter, val itemBinding: TabsBinding) : SelectionViewHolder(itemBinding, owner.listener) {

    override fun bind(model: GalveBexSelectionsUI) {
        with(itemBinding) {
            // Any animalName other than VIRTUAL_DOG gets the horse string.
            titleText.text = AppStrings.getString(if (model.animalName == "VIRTUAL_DOG") R.string.virtual_dog else R.string.virtual_horse, rootView.context)
            (subtitleView as TextView).text = (this@ForecastViewHolder.adapterPosition + 1).toString()

            (footerView as TextView).let {
                // Always shown; the background reflects whether the winner selection is already
                // in the ticket.
                ViewUtils.setVisibleIfChanged(it, true)
                it.background = rootView.context.getDrawable(
                    if (model.winnerSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker else R.drawable.background_virtual_race_selection
                )
                it.text = model.winnerSelections.price
                it.setOnClickListener(MultiActionClickListener(6, this@ForecastViewHolder, model))
            }

            // Checked states are reset from the model on every bind, so a recycled row never keeps
            // the previous runner's toggles.
            val firstSelected = model.isForecastFirstSelected
            val firstToggle = contentView as ToggleButton
            firstToggle.isChecked = firstSelected

            val secondSelected = model.isForecastSecondSelected
            val secondToggle = headerView as ToggleButton
            secondToggle.isChecked = secondSelected

            val anySelected = model.isForecastAnySelected
            val anyToggle = actionView as ToggleButton
            anyToggle.isChecked = anySelected

            // Indexes 0, 1 and 2 go to the first, second and any toggles, in the order they are
            // read above.
            firstToggle.setOnClickListener(ForecastClickListener(this@ForecastViewHolder, 0))
            secondToggle.setOnClickListener(ForecastClickListener(this@ForecastViewHolder, 1))
            anyToggle.setOnClickListener(ForecastClickListener(this@ForecastViewHolder, 2))
        }
    }
}
