/*
 * Gives every event-list view holder a common bind contract and helpers that read one selection by
 * position from a possibly null list. Each helper returns a fallback when the list is null, empty
 * or no longer than the position, so callers can pass an index without checking bounds first. Only
 * a selection whose inTicket flag is set gets the black text or the selected background.
 */
package app.eventlist

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

abstract class BaseViewHolder(val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Returns null both for a missing position and for a selection whose isLessThanOne() is true,
     * so a caller cannot tell the two cases apart.
     */
    fun getSelectionId(position: Int, selections: List<SelectionUI>?): String? {
        if (selections.isNullOrEmpty() || position >= selections.size) {
            return null
        }
        return if (selections[position].isLessThanOne()) null else selections[position].id
    }

    fun getSelectionTextColor(position: Int, selections: List<SelectionUI>?): Int {
        if (selections.isNullOrEmpty() || position >= selections.size) {
            return R.color.primary_text_color
        }
        return if (selections[position].inTicket) R.color.black else R.color.primary_text_color
    }

    companion object {
        @JvmStatic
        fun getSelectionBackground(
            selections: List<SelectionUI>?,
            position: Int,
            isSpecialPrice: Boolean?
        ): Int {
            // Fallback when nothing at this position is in the ticket: transparent only when
            // isSpecialPrice is exactly true, otherwise (false or null) the deselected drawable.
            // Example: isSpecialPrice null and position 5 with 3 selections gives
            // bg_selection_deselected.
            val specialDrawable = if (isSpecialPrice != true) {
                R.drawable.bg_selection_deselected
            } else {
               R.color.transparent
            }

            // An in-ticket selection wins over the special-price choice.
            if (!selections.isNullOrEmpty() && position < selections.size && selections[position].inTicket) {
                return R.drawable.bg_home_selection_selected
            }

            return specialDrawable
        }
    }

    /**
     * Each subclass checks the concrete EventUI type and returns without touching its views when
     * it does not match.
     */
    abstract fun bind(eventUI: EventUI, adapterPosition: Int)
}
