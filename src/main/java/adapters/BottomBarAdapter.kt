/*
 * Shows BottomBarItemUI entries in a RecyclerView through ListAdapter, which diffs each submitted
 * list with the shared companion callback. onCreateViewHolder inflates the row layout and wraps
 * its root, icon and label in an ItemLayoutBinding. It throws at once if either child view is
 * absent. onBindViewHolder then sets text, image, click listener and state-dependent colours for
 * each position.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.home.ClickDispatcher
import app.ui.binding.ItemLayoutBinding
import app.ui.inflater.ViewInflater
import app.donation.ItemDiffCallback
import app.event3.WidgetCallback
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI

class BottomBarAdapter(val listener: (Any) -> Unit) :
    ListAdapter<BottomBarItemUI, WrapperViewHolder>(diffCallback as DiffUtil.ItemCallback<BottomBarItemUI>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WrapperViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.layout_bottom_bar, parent, false)
        // missingId follows the lookup in progress, so the exception below names the first ID not
        // found: item_icon if the icon is absent, label if only the label is.
        var missingId = R.id.item_icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.item_icon)
        if (icon != null) {
            missingId = R.id.label
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.label)
            if (title != null) {
                // The cast requires the layout root to be a ConstraintLayout; any other root
                // throws ClassCastException here instead of the missing-view error.
                val binding = ItemLayoutBinding(view as ConstraintLayout, icon, title, 10)
                return WrapperViewHolder(this, binding)
            }
        }
        // Reached only when one of the two lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: WrapperViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.binding.apply {
                title.text = item.displayName
                icon.setImageResource(item.icon)

                // A new listener is set on every bind and replaces the old one, so a recycled row
                // never keeps the item it showed before.
                rootLayout.setOnClickListener(ClickDispatcher(14, item, holder.parent))

                // Unselected rows use green for casino items and light grey otherwise; selection
                // overrides both with black, so a selected casino item is black, not green.
                val color = if (item.isCasino) {
                    R.color.green_17BB00
                } else {
                    R.color.grey_light_A1ABAE
                }
                title.setTextColor(
                    rootLayout.context.getColor(
                        if (item.isSelected) R.color.black else color
                    )
                )
                // Both states set a drawable, since a recycled view otherwise keeps the previous
                // item's background.
                rootLayout.background = rootLayout.context.getDrawable(
                    if (item.isSelected) R.drawable.background_other_bottom_bar_item_selected else R.drawable.background_other_bottom_bar_item
                )
                // The icon is tinted with the same colour chosen for the text.
                icon.setColorFilter(
                    rootLayout.context.getColor(
                        if (item.isSelected) {
                            R.color.black
                        } else {
                            color
                        }
                    )
                )
            }
        }
    }

    companion object {
        /**
         * JvmField exposes diffCallback as a plain static field, and the class header casts it to
         * the element type each adapter needs.
         */
        @JvmField
        val diffCallback = ItemDiffCallback(12)
    }
}
