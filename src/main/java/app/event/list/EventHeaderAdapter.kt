/*
 * Feeds a RecyclerView list of event header results and picks one of two row layouts for each
 * item. getItemViewType maps each result subtype to a view type, onCreateViewHolder builds the
 * holder for that type, and onBindViewHolder hands the item and its position to the holder's bind.
 * Diffing uses the callback passed to the constructor, and diffCallback is offered as a shared
 * instance.
 */
package app.event.list

import app.ui.inflater.ViewInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.TextPairBinding
import be.evvaria.meridianbet.R

class EventHeaderAdapter(
    callback: DiffUtil.ItemCallback<EventHeaderResult>
) : ListAdapter<EventHeaderResult, EventHeaderBaseHolder>(callback) {

    companion object {
        val diffCallback = EventDiffCallback(1) as DiffUtil.ItemCallback<EventHeaderResult>
    }

    /**
     * Simple results and any unmatched subtype use type 0, and icon results use type 1, so
     * onCreateViewHolder only ever receives these two values from here.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is EventHeaderResult.EventHeaderSimpleResult -> 0
            is EventHeaderResult.EventHeaderIconResult -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHeaderBaseHolder {
        return when(viewType) {
            0 -> {
                // The three child lookups run in order and missingId is moved forward before each
                // one, so a null lookup throws with the id of the first absent view; a layout
                // lacking only the divider reports layout_item_layout_2_view_3.
                val view = ViewInflater.inflate(parent, R.layout.item_event_header, parent, false)
                var missingId = R.id.title_3
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_3)
                if (title != null) {
                    missingId = R.id.layout_item_layout_title
                    val result = ViewBindings.findChildViewById<TextView>(view, R.id.layout_item_layout_title)
                    if (result != null) {
                        missingId = R.id.layout_item_layout_2_view_3
                        val divider = ViewBindings.findChildViewById<View>(view, R.id.layout_item_layout_2_view_3)
                        if (divider != null) {
                            val binding = TextPairBinding(view as ConstraintLayout, title, result, divider, 3)
                            return HeaderResultViewHolder(adapter = this, binding = binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // Type 1 and any unknown type both get the icon holder built from ItemLayoutBinding.
            1 -> ItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent).let { binding ->
                EventHeaderIconHolder(binding)
            }

            else -> ItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent).let { binding ->
                EventHeaderIconHolder(binding)
            }

        }
    }

    override fun onBindViewHolder(holder: EventHeaderBaseHolder, position: Int) {
        // Unlike the group adapter's bind, the holder here also receives the adapter position.
        holder.bind(getItem(position),position)
    }
}
