/*
 * Shows each ticket item's game name and selection as one styled line in a list.
 * onCreateViewHolder inflates a row and looks up four required child views in a fixed order, then
 * builds a CardProgressBinding or throws with the ID of the first view that is missing.
 * onBindViewHolder picks two colours, either from the item's status when useStatusColors is set or
 * from fixed resources. It then colours the two halves of the text, makes the selection part bold,
 * and shows the top card and the icon depending on where the row sits in the list. Diffing uses
 * one shared MultiTypeDiffCallback.
 */
package app.ticket

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.config3.NotificationTypes
import app.text.MultiTypeDiffCallback
import app.ui.inflater.ViewInflater
import app.ui.binding.CardProgressBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI

/**
 * Binding reads useStatusColors through the holder's adapter reference, not from this instance
 * directly.
 */
class TicketGameNameAdapter2(val useStatusColors: Boolean) : ListAdapter<TicketGameNameModelUI, BaseTicketViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTicketViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.ticket_game_name_row, parent, false)
        // missingId always holds the ID being looked up, so the exception names the first view
        // that is absent; for example, if first_view is missing, the message reports first_view.
        var missingId = R.id.ticket_game_name_dot
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.ticket_game_name_dot) != null) {
            // The row root is cast to ConstraintLayout, so a layout with a different root type
            // throws ClassCastException here.
            val layout = view as ConstraintLayout
            missingId = R.id.first_view
            val card = ViewBindings.findChildViewById<View>(view, R.id.first_view)
            if (card != null) {
                missingId = R.id.ticket_accept_decline_view_14
                val icon = ViewBindings.findChildViewById<View>(view, R.id.ticket_accept_decline_view_14)
                if (icon != null) {
                    missingId = R.id.tv_amount_stock
                    val content = ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount_stock)
                    if (content != null) {
                        val binding = CardProgressBinding(layout, card, icon, content, 10)
                        return ConstraintTicketViewHolder(this, binding)
                    }
                }
            }
        }
        // Reached whenever any of the four lookups returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseTicketViewHolder, position: Int) {
        val item = getItem(position)
        // The cast assumes every holder was created by onCreateViewHolder above.
        val ticketHolder = holder as ConstraintTicketViewHolder
        val adapter = ticketHolder.adapter
        val binding = ticketHolder.binding
        val colorGameName: Int
        val colorSelectionName: Int
        if (adapter.useStatusColors) {
            // Statuses are checked as neutral, then lost, then won, so a status that appears in
            // more than one set takes the first match. A null status is tested as an empty string,
            // and any status that does not match gets the neutral colour.
            colorGameName = when {
                NotificationTypes.neutralStatuses.contains(item.status ?: "") -> (binding.root as ConstraintLayout).context.getColor(R.color.grey_light_7B7B7B)
                NotificationTypes.lostStatuses.contains(item.status ?: "") -> (binding.root as ConstraintLayout).context.getColor(R.color.ticket_selection_text_red)
                NotificationTypes.wonStatuses.contains(item.status ?: "") -> (binding.root as ConstraintLayout).context.getColor(R.color.ticket_selection_text_green)
                else -> (binding.root as ConstraintLayout).context.getColor(R.color.grey_light_7B7B7B)
            }
            colorSelectionName = when {
                NotificationTypes.neutralStatuses.contains(item.status ?: "") -> (binding.root as ConstraintLayout).context.getColor(R.color.ticket_game_value_color)
                NotificationTypes.lostStatuses.contains(item.status ?: "") -> (binding.root as ConstraintLayout).context.getColor(R.color.ticket_selection_text_red)
                NotificationTypes.wonStatuses.contains(item.status ?: "") -> (binding.root as ConstraintLayout).context.getColor(R.color.ticket_selection_text_green)
                else -> (binding.root as ConstraintLayout).context.getColor(R.color.ticket_game_value_color)
            }
        } else {
            colorGameName = (binding.root as ConstraintLayout).context.getColor(R.color.braratro_ticket_game_color)
            colorSelectionName = (binding.root as ConstraintLayout).context.getColor(R.color.braratro_ticket_selection_color)
        }
        // The split offset is gameName.length + 2. For example, "Win - X" splits at index 5, so
        // "Win -" gets the game colour and " X", including its leading space, is coloured and made
        // bold.
        val content = "${item.gameName} - ${item.selectionName}"
        val spannable = SpannableString(content)
        spannable.apply {
            setSpan(ForegroundColorSpan(colorSelectionName), item.gameName.length + 2, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), item.gameName.length + 2, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(colorGameName), 0, item.gameName.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The card is shown on every row except the first, and the icon on every row except the
        // last; with three rows, row 0 hides its card and row 2 hides its icon.
        ViewUtils.setVisibleOrHidden(binding.card as View, position > 0)
        ViewUtils.setVisibleOrHidden(binding.icon, position != adapter.itemCount - 1)
        (binding.content as TextView).text = spannable
    }

    companion object {
        /**
         * A single diff callback instance is shared by every adapter of this class.
         */
        val diffCallback = MultiTypeDiffCallback<TicketGameNameModelUI>(18)
    }
}
