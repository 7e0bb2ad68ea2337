/*
 * Shows AllowedCountriesModel items as text rows in a RecyclerView, and ListAdapter diffs list
 * updates with DIFF_CALLBACK. Each row shows the item's name and gets a click listener that
 * carries the holder's adapter reference and the bound item.
 */
package app.event2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import callbacks.EventCallback
import app.text.ActionClickListener
import app.text.MultiTypeDiffCallback
import app.ui.binding.TextPairBinding2
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel

class AllowedCountriesAdapter(
    val listener: EventCallback
) : ListAdapter<AllowedCountriesModel, EventViewHolderC>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolderC {
        return EventViewHolderC(
            this,
            TextPairBinding2.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: EventViewHolderC, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.label.text = item.name
        // A new listener is made on every bind, so a recycled row reports the item it now shows,
        // not the one it showed first.
        binding.root.setOnClickListener(ActionClickListener(13, holder.adapter, item))
    }

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback<AllowedCountriesModel>(4)
    }
}
