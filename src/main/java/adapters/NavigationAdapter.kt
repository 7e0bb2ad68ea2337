/*
 * Shows the left navigation menu as a RecyclerView list diffed with ItemDiffCallback, in three row
 * kinds: headers, ordinary items and empty-league placeholders. getItemViewType maps each
 * NavigationUI to a kind, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * hands the item to that holder's bind. The fragment manager and the LeftMenuHandler are kept as
 * public fields, and the header and item holders are given the adapter itself.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.M_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import app.donation.ItemDiffCallback
import app.renravik.LeftMenuHandler
import app.ui.binding.CardLayoutBinding
import app.ui.binding.GroupTextBinding2
import app.ui.binding.WebCardBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

class NavigationAdapter(val fragmentManager: M_2, val listener: LeftMenuHandler) :
    ListAdapter<NavigationUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * A single diff callback in the companion is shared by every instance of this adapter.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(10) as DiffUtil.ItemCallback<NavigationUI>
    }

    /**
     * Headers are type 1, NavigationItemUI rows whose type is the string EMPTY-LEAGUE are type 3,
     * and every other item, including any other NavigationUI subclass, is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NavigationHeaderUI -> 1
            is NavigationItemUI -> if (item.type == "EMPTY-LEAGUE") 3 else 2
            else -> 2
        }
    }

    /**
     * The holder is cast to NavigationViewHolder, so a holder of any other class would throw
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NavigationViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Header and empty-league rows are bound by hand; a missing child view fails with its resource name.
        if (viewType == 1) {
            val view = ViewInflater.inflate(parent, R.layout.layout_navigation, parent, false)
            // missingId is advanced before each lookup, so when a lookup fails it names the view
            // that was not found. The two layout_navigation_view ids are only checked for presence
            // and are not passed into the binding.
            var missingId = R.id.image
            val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
            if (image != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.first_text
                val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.first_text)
                if (firstText != null) {
                    missingId = R.id.title_label
                    val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                    if (secondText != null) {
                        missingId = R.id.layout_navigation_view_4
                        if (ViewBindings.findChildViewById<View>(view, R.id.layout_navigation_view_4) != null) {
                            missingId = R.id.layout_navigation_view_5
                            if (ViewBindings.findChildViewById<View>(view, R.id.layout_navigation_view_5) != null) {
                                // The root ConstraintLayout is passed twice, once as the root and
                                // once as a layout argument.
                                val binding = WebCardBinding(layout, image, layout, firstText, secondText, 15)
                                return NavigationHeaderViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val viewHolder: NavigationViewHolder
        // Type 3 builds an empty-league row. Type 2 and any unknown type both end up as a
        // NavigationItemViewHolder over a CardLayoutBinding, because the two branches do the same
        // thing.
        if (viewType != 2) {
            if (viewType == 3) {
                val view = ViewInflater.inflate(parent, R.layout.layout_navigation_2, parent, false)
                // This uses the same checked lookup as the header: the group and the name text go
                // into GroupTextBinding2, while the image view and layout_navigation_2_view_4 only
                // have to exist.
                var missingId = R.id.group
                val group = ViewBindings.findChildViewById<Group>(view, R.id.group)
                if (group != null) {
                    missingId = R.id.layout_navigation_2_image_view_2
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_navigation_2_image_view_2) != null) {
                        missingId = R.id.name_text
                        val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.name_text)
                        if (nameText != null) {
                            missingId = R.id.layout_navigation_2_view_4
                            if (ViewBindings.findChildViewById<View>(view, R.id.layout_navigation_2_view_4) != null) {
                                val layout = view as ConstraintLayout
                                val binding = GroupTextBinding2(layout, group, nameText, 0)
                                return EmptyLeagueViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            val binding = CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = NavigationItemViewHolder(this, binding)
        } else {
            val binding = CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = NavigationItemViewHolder(this, binding)
        }
        return viewHolder
    }
}
