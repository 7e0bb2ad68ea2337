package app.search

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.search.Selection
import sports.EventAction

/**
 * A market row of the search results: its selection taps go to [onEvent] (AddRemoveSelection puts
 * the selection on the ticket or takes it off), and a selection on the ticket is drawn selected.
 */
abstract class SearchMarketBinder(
    binding: ViewBinding,
    @JvmField val onEvent: (EventAction) -> Any?,
) : RecyclerView.ViewHolder(binding.root) {

    /** The selected background while the selection at [position] is on the ticket, else the plain one. */
    fun backgroundFor(position: Int, selections: List<Selection>?): Int =
        if (selections?.getOrNull(position)?.inTicket == true) R.drawable.bg_home_selection_selected
        else R.drawable.bg_selection_deselected

    /** Black on the selected background, else the primary text colour. */
    fun textColorFor(position: Int, selections: List<Selection>?): Int =
        if (selections?.getOrNull(position)?.inTicket == true) R.color.black else R.color.primary_text_color
}
