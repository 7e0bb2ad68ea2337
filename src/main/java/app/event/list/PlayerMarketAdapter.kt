/*
 * Shows a player's markets as a single-type list of name-and-price rows and reports taps on them.
 * Each bind decides whether the row is selected from selectedId plus either membership in
 * SelectionStore.selections (ticket mode) or the item's own inTicket flag. It then colors both
 * texts and picks a first, middle or last row background. A tap clears selectedId, calls listener
 * with the market and its position, then the optional ClickListener.
 */
package app.event.list

import be.evvaria.meridianbet.common.R
import androidx.recyclerview.widget.DiffUtil

import app.betting.notify.SelectionStore
import app.donation.ItemDiffCallback
import app.eventlist.ClickDispatcher
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.ui.binding.TextPairBinding
import app.ui.inflater.ViewInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class PlayerMarketAdapter(
    private val ticketMode: Boolean,
    private val listener: ClickDispatcher
) : ListAdapter<SelectionUI, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Shared by every instance; the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        val diffCallback = ItemDiffCallback(28) as DiffUtil.ItemCallback<SelectionUI>
    }

    /**
     * Compared with each market's id during bind and cleared on every tap.
     */
    var selectedId = ""

    /** What the selection sheet itself does on a tap (SelectionSheetFragment), after [listener]. */
    interface ClickListener {
        fun onMarketClick(market: Any, isSelected: Boolean)
        fun onSelectionClick(market: Any, isSelected: Boolean)
        fun onSelectedClick(market: Any)
    }

    private var clickListener: ClickListener? = null

    /**
     * The first argument becomes ticketMode; only this constructor sets clickListener, so with the
     * primary one taps reach listener alone.
     */
    constructor(isMultiSelect: Boolean, listener: ClickDispatcher, clickListener: ClickListener) : this(isMultiSelect, listener) {
        this.clickListener = clickListener
    }

    /** The sheet's markets (the player market chooser's selections). */
    fun setItems(items: List<*>) = submitList(items.filterIsInstance<SelectionUI>())


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BoundAdapterHolder
        val market = getItem(position)
        val b = h.binding
        // The selected id is cleared before the tap is forwarded with the market and its row.
        b.root.setOnClickListener {
            h.adapter.selectedId = ""
            // The position is the one captured when this row was last bound; no notify is issued
            // here, so rows keep their colors until they are bound again.
            listener.invoke(market, position)
            clickListener?.onMarketClick(market, market.inTicket)
        }
        // Ticket mode: selected only when the id equals selectedId and SelectionStore.selections
        // contains it. Otherwise: selected only when the id equals selectedId and market.inTicket
        // is true.
        val selected = if(ticketMode) {
            if(market.id != selectedId) {
                false
            } else {
                val id = market.id
                SelectionStore.selections.contains(id)
            }
        } else {
            if(market.id != selectedId || !market.inTicket) {
                false
            } else {
                true
            }
        }
        b.subtitle.text = market.price
        b.text.text = market.name
        b.text.setTextColor(
            b.root.context.getColor(
                if (selected) AppResources.color.player_market_price_color else AppResources.color.game_limit_value
            )
        )
        b.subtitle.setTextColor(
            b.root.context.getColor(
                if (selected) AppResources.color.player_market_price_color else AppResources.color.selection_text_price_default
            )
        )
        // Divider on every row but the last: with 3 rows, rows 0 and 1 show it.
        ViewUtils.setVisible(b.divider, position < itemCount - 1)
        // A one-row list takes this first branch, so its only row gets the first-row background.
        if (position == 0) {
            //first
            b.root.setBackgroundResource(
                if (selected) AppResources.drawable.bg_row_player_market_first_selected else AppResources.drawable.bg_row_player_market_first
            )
        } else if (position == itemCount - 1) {
            //last
            b.root.setBackgroundResource(
                if (selected) AppResources.drawable.bg_row_player_market_last_selected else AppResources.drawable.bg_row_player_market_last
            )
        } else {
            //middle
            b.root.setBackgroundResource(
                if (selected) AppResources.drawable.bg_row_player_market_middle_selected else AppResources.drawable.bg_row_player_market_middle
            )
        }


    }

    /**
     * One view type; a missing text, subtitle or divider id throws NullPointerException at
     * inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BoundAdapterHolder(this, ViewInflater.inflate(parent, R.layout.binding_layout_with_text_and_subtitle, parent, false).let { root: View ->
            val __resId = R.id.text
            var tvText: TextView = ViewBindings.findChildViewById(root, __resId) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId)))
            val __resId_2 = R.id.subtitle
            var tvSubtitle: TextView = ViewBindings.findChildViewById(root, __resId_2) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_2)))
            val __resId_3 = R.id.divider
            var divider: View = ViewBindings.findChildViewById(root, __resId_3) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_3)))
            TextPairBinding(root as ConstraintLayout, tvText, tvSubtitle, divider, 0)
        })
    }

}
