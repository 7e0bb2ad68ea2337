/*
 * Fills list rows that show a game name and an optional selection name, coloured by status.
 * onCreateViewHolder inflates the top-row layout, finds its three TextViews and wraps them in a
 * CardProgressBinding inside a TicketItemViewHolder. onBindViewHolder casts the holder back to
 * that type and fills its views from the item at the given position. The diff callback passed in
 * drives ListAdapter's updates, and DIFF_CALLBACK is a shared MultiTypeDiffCallback.
 */
package app.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings

import app.config3.NotificationTypes
import app.text.MultiTypeDiffCallback
import app.ui.binding.CardProgressBinding
import app.ui.dialogs.wrapText
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI

class TicketGameNameAdapter(diffCallback: DiffUtil.ItemCallback<TicketGameNameModelUI>) :
    ListAdapter<TicketGameNameModelUI, TicketViewHolderBase<TicketGameNameModelUI>>(diffCallback) {
    companion object {
        @JvmField
        val DIFF_CALLBACK = MultiTypeDiffCallback<TicketGameNameModelUI>(19)
    }

    /**
     * A null status counts as empty. The game name and separator take the colour from
     * getStatusColor. The subtitle takes the neutral, red or green selection colour by status set,
     * and any other status falls back to neutral.
     */
    override fun onBindViewHolder(holder: TicketViewHolderBase<TicketGameNameModelUI>, position: Int) {
        val current = getItem(position)
        // This cast holds because onCreateViewHolder only ever returns a TicketItemViewHolder.
        val view = (holder as TicketItemViewHolder).binding
        (view.card as TextView).text = current.gameName.wrapText(35)
        // With no selection name, the separator and subtitle are blanked so that a reused row
        // keeps no old text.
        if (current.selectionName.isNullOrEmpty()) {
            (view.icon as TextView).text = ""
            (view.content as TextView).text = ""
        } else {
            (view.icon as TextView).text = "| "
            (view.content as TextView).text = current.selectionName?.let {
                // A game name longer than 35 characters leaves less room, so 13 instead of 30 goes
                // to wrapText. For example, a 40-character name gives 13.
                it.wrapText(if (current.gameName.length > 35) 13 else 30)
            }
        }
        (view.card as TextView).setTextColor(
            view.root
                .context
                .getColor(TicketItemViewHolder.getStatusColor(current.status ?: ""))
        )
        (view.icon as TextView).setTextColor(
            view.root
                .context
                .getColor(TicketItemViewHolder.getStatusColor(current.status ?: ""))
        )
        (view.content as TextView).setTextColor(
            view.root
                .context
                .getColor(
                    when (current.status ?: "") {
                        in NotificationTypes.neutralStatuses -> R.color.ticket_game_value_color
                        in NotificationTypes.redStatuses -> R.color.ticket_selection_text_red
                        in NotificationTypes.greenStatuses -> R.color.ticket_selection_text_green
                        else -> R.color.ticket_game_value_color
                    }
                )
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolderBase<TicketGameNameModelUI> {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ticket_item_top_row_layout,
            parent,
            false
        )
        // The layout root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        // Looks up the row views one by one and reports the first one that is missing
        var missingId = R.id.tv_amount_stock
        val card = ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount_stock)
        if (card != null) {
            missingId = R.id.ticket_game_name_separator
            val icon = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_game_name_separator)
            if (icon != null) {
                missingId = R.id.selection_subtitle
                val content = ViewBindings.findChildViewById<TextView>(view, R.id.selection_subtitle)
                if (content != null) {
                    val binding = CardProgressBinding(layout, card, icon, content, 11)
                    return TicketItemViewHolder(binding)
                }
            }
        }
        // Reached when any lookup fails. missingId then names that view; for example, if only the
        // subtitle is absent, it names R.id.selection_subtitle.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
