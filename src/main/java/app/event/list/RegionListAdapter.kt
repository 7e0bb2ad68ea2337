/*
 * Lists regions with a name, an icon and a selected state, and routes taps on each row's touch
 * area to a ClickHandler. onCreateViewHolder inflates item_region_list and wires its binding by
 * hand, failing when a required child view is absent. onBindViewHolder fills the binding and
 * compares the item id with the mutable selectedId. Diffing uses a shared ItemDiffCallback, and
 * the adapter remembers the RecyclerView it was last attached to.
 */
package app.event.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.donation.ItemDiffCallback
import app.sheet.SportEventsHandler
import app.ticket.listeners.ClickHandler
import app.ui.binding.ImageTextBinding
import app.ui.dialogs.ImageLoader
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.RegionUI

class RegionListAdapter(
    var selectedId: Long,
    val listener: SportEventsHandler
) : ListAdapter<Any, RegionViewHolder>(diffCallback) {

    /**
     * Null until the first attach; after that it holds the last RecyclerView this adapter was
     * attached to.
     */
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        // Each item must be a RegionUI, or this cast throws.
        val item = getItem(position) as RegionUI

        holder.binding.title.text = item.name
        ImageLoader.load(holder.binding.icon, item.iconName)


        // Changing selectedId affects only rows bound afterwards; rows already on screen keep
        // their state until they are rebound.
        holder.setSelectedState(item.id == selectedId)
        // The listener captures the position from this bind, and it is attached to the view bound
        // as separatorBottom.
        holder.binding.separatorBottom.setOnClickListener(ClickHandler(this, item, holder, position, 11))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        // Binds the row by hand; fails on the first child view missing from the layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_region_list, parent, false)
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_5)
            ?: throw missingView(view, R.id.icon_5)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_5)
            ?: throw missingView(view, R.id.title_5)
        val separatorTop = ViewBindings.findChildViewById<View>(view, R.id.separator_top_2)
            ?: throw missingView(view, R.id.separator_top_2)
        // The touch_area view is bound as the binding's separatorBottom, which is where
        // onBindViewHolder puts the click listener.
        val separatorBottom = ViewBindings.findChildViewById<View>(view, R.id.touch_area)
            ?: throw missingView(view, R.id.touch_area)
        val binding = ImageTextBinding(view as ConstraintLayout, icon, title, separatorTop, separatorBottom, 1)
        return RegionViewHolder(this, binding)
    }

    companion object {
        /**
         * Created once and shared by all instances of this adapter.
         */
        val diffCallback = ItemDiffCallback(29)

        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
