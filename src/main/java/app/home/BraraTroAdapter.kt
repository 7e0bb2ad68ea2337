/*
 * A ListAdapter that shows BraraTroUI items as cards, building a BraraTroEventViewHolder for
 * BraraTroEventUI items and a BraraTroPlaceholderViewHolder for every other item. The holders read
 * compactLayout and maxSelections from the adapter each time they bind, so a change to either only
 * shows on cards bound afterwards. Taps on event cards go to clickListener.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.donation.ItemDiffCallback
import callbacks.EventCallback
import app.ui.binding.CardLayoutBinding
import app.ui.binding.EventBinding
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI

class BraraTroAdapter(
    val compactLayout: Boolean,
    val clickListener: EventCallback,
) : ListAdapter<BraraTroUI, BraraTroViewHolder>(DIFF_CALLBACK) {

    /**
     * Event cards set their layout height to maxSelections * 30, scaled by density, so 3 gives 90
     * before scaling and the default 0 gives a zero-height layout.
     */
    var maxSelections = 0

    /** The events of the tab last shown, as the home screen handed them over. */
    var items: List<BraraTroEventUI> = emptyList()

    /**
     * 0 marks an event card and 1 a placeholder, and onCreateViewHolder branches on these same
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BraraTroEventUI -> 0
            else -> 1
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BraraTroViewHolder {
        if (viewType == 0) {

            return BraraTroEventViewHolder(
                this,
                EventBinding.inflateBoostCard(LayoutInflater.from(parent.context), parent, false)
            )
        }
        return BraraTroPlaceholderViewHolder(this, CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BraraTroViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback(2) as DiffUtil.ItemCallback<BraraTroUI>

    }
}
