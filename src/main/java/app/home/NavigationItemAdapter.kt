/*
 * Shows navigation entries as league cards in a RecyclerView list and diffs updates through a
 * shared ItemDiffCallback. Creation inflates the item layout, checks each required child in turn
 * and wraps them in a WebCardBinding held by a LeagueHolder. Binding fills those views from a
 * NavigationItemUI: caption, sport name and icon from SportResources, and a region flag. Taps go
 * through a ClickDispatcher that receives the adapter and the item.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ui.HomeUiCallback
import app.config.SportResources
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.ui.binding.WebCardBinding
import app.ui.dialogs.ImageLoader
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import com.google.android.material.card.MaterialCardView

class NavigationItemAdapter(val binder: HomeUiCallback) : ListAdapter<NavigationUI, RecyclerView.ViewHolder>(ITEM_CALLBACK) {
    inner class LeagueHolder(val binding: WebCardBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * One callback instance, kept in the companion object, is shared by every adapter, cast to
         * the NavigationUI item callback ListAdapter expects.
         */
        val ITEM_CALLBACK = ItemDiffCallback(3) as DiffUtil.ItemCallback<NavigationUI>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_navigation_item, parent, false)
        // Id of the first required child view that is missing
        var missingId = R.id.card_view
        // Each step moves missingId to the next view before testing it, so the exception names the
        // first absent child; a layout lacking second_icon reports second_icon.
        if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view) != null) {
            missingId = R.id.constraint_layout_197
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_layout_197) != null) {
                missingId = R.id.first_icon
                val firstIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.first_icon)
                if (firstIcon != null) {
                    missingId = R.id.second_icon
                    val secondIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.second_icon)
                    if (secondIcon != null) {
                        missingId = R.id.name
                        val firstLabel = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                        if (firstLabel != null) {
                            missingId = R.id.second_text
                            val secondLabel = ViewBindings.findChildViewById<TextView>(view, R.id.second_text)
                            if (secondLabel != null) {
                                // The inflated root itself must be a ConstraintLayout, or this
                                // cast throws.
                                val layout = view as ConstraintLayout
                                // onBindViewHolder reads these views back as firstView to
                                // fourthView with fixed casts to ImageView and TextView, so the
                                // slot each view lands in must match those casts.
                                val binding = WebCardBinding(layout, firstIcon, secondIcon, firstLabel, secondLabel as android.view.View, 14)
                                return LeagueHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only LeagueHolder is ever created, so this cast holds; an item that is not a
        // NavigationItemUI binds nothing.
        val leagueHolder = holder as LeagueHolder
        val item = getItem(position) as? NavigationItemUI

        item?.let {
            leagueHolder.binding.apply {
                (secondView as TextView).text = item.caption
                (fourthView as ImageView).setImageResource(SportResources.getIconRes(item.sportId.toLong()))
                (thirdView as TextView).text = StringResolver.resolve(SportResources.getSportName(item.sportId.toLong()))
                (firstView as ImageView).apply {
                    // Falls back to the world flag when the lookup returns null or throws for the
                    // region name.
                    try {
                        val flag = ImageLoader.getFlagResId(item.regionIconName)
                        if (flag == null) {
                            setImageResource(R.drawable.flag_world)
                        } else {
                            setImageResource(flag)
                        }
                    } catch (e: Exception) {
                        setImageResource(R.drawable.flag_world)
                    }
                }
                // The click handler receives this adapter and the bound item.
                root.setOnClickListener(ClickDispatcher(2, this@NavigationItemAdapter, item))
            }
        }
    }
}
