/*
 * Shows ChooseTimeUI items in a RecyclerView, each row holding a title and a check image.
 * onCreateViewHolder inflates the row, looks up its child views and wraps them in a binding.
 * onBindViewHolder fills in the title and shows the image only on the row whose id equals
 * selectedId. selectedId is shared adapter state that is read only at bind time, so rows show a
 * change only once they are rebound. Row clicks go to a ClickHandler built from the adapter, the
 * item and the holder.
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
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.text.EventDispatcher
import app.ticket.listeners.ClickHandler
import app.ui.binding.ItemLayoutBinding
import app.ui.dialogs.setVisibleOrHidden
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI

class ChooseTimeAdapter(val listener: (ChooseTimeUI) -> Unit) :
    ListAdapter<ChooseTimeUI, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = ItemDiffCallback(17) as DiffUtil.ItemCallback<ChooseTimeUI>
    }

    /**
     * Compared with each item's id during binding; assigning it does not redraw any row by itself.
     */
    var selectedId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_choose_time, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.image_view
        val imageOk = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
        // Children are checked image first, then title, so missingId always names the first absent
        // view in the thrown message.
        if (imageOk != null) {
            missingId = R.id.title_label
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
            if (title != null) {
                val binding = ItemLayoutBinding(view as ConstraintLayout, imageOk, title, 5)
                return RegionViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as ChooseTimeUI

        val vh = holder as RegionViewHolder
        val binding = vh.binding
        with(binding) {
            // With a null displayName the lowercased id is resolved instead, e.g. id "WEEK"
            // resolves "week".
            title.text = StringResolver.resolve(item.displayName ?: item.id.lowercase())

            // Exactly the rows whose id matches selectedId get a visible image.
            imageOk.setVisibleOrHidden(item.id == vh.adapter.selectedId)

            rootLayout.setOnClickListener(
                ClickHandler(vh.adapter, item, vh, 9)
            )
        }
    }
}
