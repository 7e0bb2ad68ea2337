/*
 * Shows AutocompleteUI suggestions in item_autocomplete_text rows, whose root view is a single
 * TextView. Each bind sets the formatted displayName and a click listener carrying the holder's
 * adapter and the item. List changes are diffed by DIFF_CALLBACK through ListAdapter.
 */
package app.event2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.config.StringResolver
import app.text.ActionClickListener
import app.text.MultiTypeDiffCallback
import app.ui.binding.TextPairBinding2
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI

class AutocompleteTextAdapter(
    val listener: (AutocompleteUI) -> Any?
) : ListAdapter<AutocompleteUI, EventViewHolderR>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolderR {
        // Unlike the sibling adapters, this row is inflated directly with attachToRoot false, then
        // wrapped so it fits TextPairBinding2.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_autocomplete_text, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout root is the text view itself
        val textView = view as TextView
        // The same TextView fills both the root and label slots, so onBindViewHolder sets the text
        // and the click listener on one view.
        val binding = TextPairBinding2(textView, textView, 1)
        return EventViewHolderR(this, binding)
    }

    override fun onBindViewHolder(holder: EventViewHolderR, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.label.text = StringResolver.formatText(item.displayName)
        // A new listener is made on every bind, so a recycled row carries the item it now shows
        // rather than the one it showed earlier.
        binding.root.setOnClickListener(ActionClickListener(15, holder.adapter, item))
    }

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback<AutocompleteUI>(6)
    }
}
