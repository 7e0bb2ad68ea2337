/*
 * Shows navigation entries in a list, diffing them with a shared MultiTypeDiffCallback. Each row
 * is inflated and checked view by view in onCreateViewHolder. onBindViewHolder fills only
 * NavigationItemUI entries, setting the icon and caption. A tap hands the item to onItemClick
 * through the holder's adapter reference.
 */
package leagues.search

import app.text.MultiTypeDiffCallback
import app.ui.binding.ItemLayoutBinding
import leagues.search.loadRegionIcon
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import com.google.android.material.card.MaterialCardView

class NavigationAdapter(private val onItemClick: (NavigationUI) -> Unit) : ListAdapter<NavigationUI, RegionViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val navigationUI = getItem(position)
        // Entries of other NavigationUI types get no click listener, icon or caption here.
        if (navigationUI is NavigationItemUI) {
            holder.binding.apply {
                rootLayout.setOnClickListener {
                    // Calls back through the adapter stored in the holder, passing the item bound
                    // at this position.
                    holder.adapter.onItemClick(navigationUI)
                }
                // The league ID is widened to Long for the icon loader.
                icon.loadRegionIcon(navigationUI.regionIconName, navigationUI.leagueId.toLong(), true)
                title.text = navigationUI.caption
            }
        }
    }

    /**
     * Uses the same missing-ID pattern as the fragment. card_view must exist but is not kept in
     * the binding, and 12 is passed to the binding unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_navigation, parent, false)
        var missingId = R.id.card_view
        if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view) != null) {
            missingId = R.id.item_icon
            val regionIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.item_icon)
            if (regionIcon != null) {
                missingId = R.id.name
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                if (textView != null) {
                    val layout = view as ConstraintLayout
                    val binding = ItemLayoutBinding(layout, regionIcon, textView, 12)
                    return RegionViewHolder(this, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Lives in the companion, so every instance of this adapter shares one diff callback.
         */
        val diffCallback = MultiTypeDiffCallback<NavigationUI>(7)
    }
}
