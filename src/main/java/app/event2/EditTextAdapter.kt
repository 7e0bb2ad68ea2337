/*
 * Shows DefaultEditTextUI items as text rows labelled with each item's hint, resolved through
 * StringResolver.getString. Clicks go through an ActionClickListener carrying the holder's adapter
 * and the item, and ListAdapter diffs updates with DIFF_CALLBACK.
 */
package app.event2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.config.StringResolver
import app.text.ActionClickListener
import app.text.EventDispatcher
import app.text.MultiTypeDiffCallback
import app.ui.binding.TextPairBinding2
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI

class EditTextAdapter(
    val listener: EventDispatcher
) : ListAdapter<DefaultEditTextUI, EventViewHolderE>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolderE {
        return EventViewHolderE(
            this,
            TextPairBinding2.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: EventViewHolderE, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // The context comes from the row's own root view, so the hint is resolved against the
        // context the row was inflated with.
        val context = binding.root.context
        binding.label.text = StringResolver.getString(item.hint, context)
        // A new listener is made on every bind, so a recycled row carries its current item.
        binding.root.setOnClickListener(ActionClickListener(14, holder.adapter, item))
    }

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback<DefaultEditTextUI>(5)
    }
}
