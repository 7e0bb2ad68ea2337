/*
 * Shows plain strings in a RecyclerView as one text row each, with ListAdapter diffing updates
 * through the companion callback. Each string is lowercased into a label_ key, and the resolved
 * text for that key is displayed. Each bind sets a click listener built from the holder's parent
 * and the raw string.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.renravik.SettingsCallback
import app.home.ClickDispatcher
import app.ui.binding.ItemTextBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

class LabelListAdapter(
    val listener: SettingsCallback
) : ListAdapter<String, SimpleViewHolder>(diffCallback as DiffUtil.ItemCallback<String>) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.layout_label_list, parent, false)
        // The Elvis throw names the missing view's resource instead of failing later on a null.
        val text = ViewBindings.findChildViewById<TextView>(view, R.id.text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text)
            )
        val binding = ItemTextBinding(view as ConstraintLayout, text, 5)
        return SimpleViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        getItem(position).let { item ->
            with(holder.binding) {
                // Example: "Sports" becomes label_sports, so "sports" and "SPORTS" share one key.
                text.text = StringResolver.resolve("label_${item.lowercase()}")
                root.setOnClickListener(ClickDispatcher(13, holder.parent, item))
            }
        }
    }

    companion object {
        @JvmField
        val diffCallback = ItemDiffCallback(11)

    }
}
