/*
 * Shows AutocompleteUI suggestions as text rows whose label is the item's displayName passed
 * through StringResolver.formatText. Clicks go through an ActionClickListener that carries the
 * holder's adapter and the item. The listener lambda is not called in this class but is public on
 * the adapter.
 */
package app.event2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.config.StringResolver
import app.text.ActionClickListener
import app.text.MultiTypeDiffCallback
import app.ui.binding.TextPairBinding2
import be.evvaria.meridianbet.core.modelui.AutocompleteUI

class AutocompleteAdapter(
    val listener: (AutocompleteUI) -> Any?
) : ListAdapter<AutocompleteUI, EventViewHolderA>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolderA {
        return EventViewHolderA(
            this,
            TextPairBinding2.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: EventViewHolderA, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.label.text = StringResolver.formatText(item.displayName)
        // A new listener is made on every bind, so a recycled row always carries the item at its
        // current position.
        binding.root.setOnClickListener(ActionClickListener(12, holder.adapter, item))
    }

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback<AutocompleteUI>(3)
    }
}
