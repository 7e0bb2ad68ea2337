/*
 * Base adapter for runner lists. It diffs GalveBexSelectionsUI items and passes each one to its
 * holder's bind, leaving subclasses to create the holders.
 */
package app.galvebex

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.text.MultiTypeDiffCallback
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

abstract class SelectionListAdapter : ListAdapter<GalveBexSelectionsUI, SelectionViewHolder>(DIFF) {

    /**
     * Marked final so every subclass binds through SelectionViewHolder.bind.
     */
    final override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Lists the runners of the race [eventId] (each list replaces the one shown). */
    fun initData(eventId: Long, list: List<GalveBexSelectionsUI>) = submitList(list)

    companion object {
        val DIFF: DiffUtil.ItemCallback<GalveBexSelectionsUI> = MultiTypeDiffCallback(21)
    }
}
