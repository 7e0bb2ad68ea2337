package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.CardItemBinding
import app.ui.binding.CasinoTransferItemBinding
import app.ui.binding.EventRowBinding
import app.ui.binding.ItemTextBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI

/**
 * The search results list: section headers, leagues, live events and pre-match events. Clicks on
 * headers, leagues and live rows go to event; clicks on pre-match rows go to rowEvent.
 */
class EventsAdapter(
    val event: (Any?) -> Any?,
    val rowEvent: (Any?) -> Any?,
) : ListAdapter<EventUI, EventViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is SearchHeaderUI -> TYPE_HEADER
        is LeagueItemUI -> TYPE_LEAGUE
        is EventRowUI -> if (item.live) TYPE_LIVE_EVENT else TYPE_EVENT
        else -> TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_LEAGUE -> LeagueViewHolder(
                this,
                CardItemBinding.bind(inflater.inflate(R.layout.item_search_league, parent, false))
            )
            TYPE_LIVE_EVENT -> EventRowHolder(EventRowBinding.inflate(inflater, parent, false), event)
            TYPE_EVENT -> EventViewHolder2(CasinoTransferItemBinding.inflateEventRow(inflater, parent), rowEvent)
            else -> SearchHeaderViewHolder(ItemTextBinding.inflate(inflater, parent))
        }
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LEAGUE = 1
        const val TYPE_LIVE_EVENT = 2
        const val TYPE_EVENT = 3

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EventUI>() {
            override fun areItemsTheSame(oldItem: EventUI, newItem: EventUI): Boolean =
                oldItem.uuid == newItem.uuid

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: EventUI, newItem: EventUI): Boolean =
                oldItem.eq(newItem)
        }
    }
}
