/*
 * Shows live sport filters as image cards, each with a resolved name, an up or down arrow taken
 * from the item's direction, and a selected or unselected marker. The selection lives in the
 * adapter's selectedFilterId, which each view holder reads back through its adapter reference. A
 * click stores the clicked id and redraws every row, so only the card with that id shows as
 * selected. DIFF_CALLBACK treats items with equal ids as the same item and compares their contents
 * by equality.
 */
package streaming.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import app.ui.binding.CardImageBinding
import app.config.StringResolver

class LiveSportFilterAdapter(diffCallback: DiffUtil.ItemCallback<LiveSportFilterUI>) :
    ListAdapter<LiveSportFilterUI, LiveSportFilterViewHolder>(diffCallback) {

    /**
     * Starts at 0, so no card is marked selected unless an item has id 0; assigning it directly
     * does not redraw any row.
     */
    var selectedFilterId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSportFilterViewHolder {
        return LiveSportFilterViewHolder(this, CardImageBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: LiveSportFilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            text.text = StringResolver.strName(item.name)
            // A direction of 1 shows the up icon; any other value, 0 included, shows the down
            // icon.
            val hypeResId = if (item.direction == 1) R.drawable.ic_filter_up else R.drawable.ic_filter_down
            image.setImageResource(hypeResId)
            val adapter = holder.adapter
            val resId = if (item.id == adapter.selectedFilterId) R.drawable.ic_live_filter_selected else R.drawable.ic_live_filter_unselected
            secondImage.setImageResource(resId)
            root.setOnClickListener {
                val filterId = item.id
                // Clicking the card that is already selected does nothing and skips a needless
                // full redraw.
                if (adapter.selectedFilterId == filterId) return@setOnClickListener
                adapter.selectedFilterId = filterId
                // A full refresh is used because both the old and the new selected rows must swap
                // their marker icons.
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveSportFilterUI>() {
            override fun areItemsTheSame(oldItem: LiveSportFilterUI, newItem: LiveSportFilterUI): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: LiveSportFilterUI, newItem: LiveSportFilterUI): Boolean = oldItem == newItem
        }
    }
}
