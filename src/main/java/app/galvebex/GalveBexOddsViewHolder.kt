/*
 * Fills one race row from a GalveBexSelectionsUI. It shows a title chosen from the animal name, a
 * 1-based position number and three price cells for the winner, first-two and first-three
 * selections. Each cell is styled by whether its selection is already in the ticket. Each also
 * gets a SelectionsClickListener whose index, 0, 1 or 2, tells which of the three selections was
 * tapped.
 */
package app.galvebex

import android.widget.TextView

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

import app.config.StringResolver
import app.ui.binding.ListItemBinding
import app.ui.dialogs.setSelectionTextColor

/**
 * The adapter is used only to hand its callbacks to the base class.
 */
class GalveBexOddsViewHolder(
    adapter: GalveBexOddsAdapter,
    override val binding: ListItemBinding
) :
    SelectionViewHolder(binding, adapter.callbacks) {

    /**
     * Runs on every rebind, so text, colour, background and listener are all set again each time.
     * Any animalName other than exactly "VIRTUAL_DOG" gets the horse string, and position 0 shows
     * "1".
     */
    override fun bind(selectionUI: GalveBexSelectionsUI) {
        (binding.title as TextView).text = StringResolver.str(
            if (selectionUI.animalName == "VIRTUAL_DOG") R.string.virtual_dog
            else R.string.virtual_horse,
            binding.root.context
        )
        (binding.icon as TextView).text = "${adapterPosition + 1}"
        // The same four steps repeat for badge and subtitle; only the selection object and the
        // listener index change.
        val divider = binding.divider as TextView
        divider.text = selectionUI.winnerSelections.price
        setSelectionTextColor(divider, selectionUI.winnerSelections.inTicket)
        // The background follows the same inTicket flag as the text colour, so both always show
        // the same state.
        divider.background = binding.root.context.getDrawable(
            if (selectionUI.winnerSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
            else R.drawable.background_virtual_race_selection
        )
        // Index 0 tells the listener the winner selection was tapped.
        divider.setOnClickListener(
            SelectionsClickListener(
                this,
                selectionUI,
                0
            )
        )
        val badge = binding.badge as TextView
        badge.text = selectionUI.inFirstTwoSelections.price
        setSelectionTextColor(badge, selectionUI.inFirstTwoSelections.inTicket)
        badge.background = binding.root.context.getDrawable(
            if (selectionUI.inFirstTwoSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
            else R.drawable.background_virtual_race_selection
        )
        // Index 1 tells the listener the first-two selection was tapped.
        badge.setOnClickListener(
            SelectionsClickListener(
                this,
                selectionUI,
                1
            )
        )
        val subtitle = binding.subtitle as TextView
        subtitle.text = selectionUI.inFirstThreeSelections.price
        setSelectionTextColor(subtitle, selectionUI.inFirstThreeSelections.inTicket)
        subtitle.background = binding.root.context.getDrawable(
            if (selectionUI.inFirstThreeSelections.inTicket) R.drawable.background_virtual_race_selection_on_ticker
            else R.drawable.background_virtual_race_selection
        )
        // Index 2 tells the listener the first-three selection was tapped.
        subtitle.setOnClickListener(
            SelectionsClickListener(
                this,
                selectionUI,
                2
            )
        )
    }
}
