/*
 * Shows ExclusionLimitUI items in a RecyclerView with a title and a check image per row. The flow
 * matches a plain list adapter: onCreateViewHolder inflates and binds the row, then
 * onBindViewHolder sets the title and marks the selected row. Marking is delegated to
 * ExclusionLimitViewHolder.setOk, which also recolours the title. selectedId is read only when a
 * row is bound, so changing it shows only after rebinding. Clicks are routed through ClickHandler.
 */
package app.limit.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.donation.ItemDiffCallback
import app.config.StringResolver
import app.event3.WidgetCallback
import app.ticket.listeners.ClickHandler
import app.ui.binding.ItemLayoutBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI

class ExclusionLimitAdapter(val listener: WidgetCallback) :
    ListAdapter<ExclusionLimitUI, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = ItemDiffCallback(16) as DiffUtil.ItemCallback<ExclusionLimitUI>
    }

    /**
     * Matched against item ids in onBindViewHolder; a value equal to no id leaves every row
     * unmarked.
     */
    var selectedId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_exclusion_limit, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.image_view
        val imageOk = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
        // The image is looked up before the title, so the exception reports whichever required
        // view is missing first.
        if (imageOk != null) {
            missingId = R.id.title_label
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
            if (title != null) {
                val binding = ItemLayoutBinding(view as ConstraintLayout, imageOk, title, 4)
                return ExclusionLimitViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as ExclusionLimitUI

        val vh = holder as ExclusionLimitViewHolder
        val binding = vh.binding
        with(binding) {
            // The title falls back to the lowercased id when displayName is null.
            title.text = StringResolver.resolve(item.displayName ?: item.id.lowercase())

            // Every bind sets both states, so a recycled row never keeps a previous row's
            // highlight.
            vh.setOk(item.id == vh.adapter.selectedId)

            rootLayout.setOnClickListener(
                ClickHandler(vh.adapter, item, vh, 8)
            )
        }
    }
}
