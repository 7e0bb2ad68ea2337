/*
 * Shows HomeCasinoGameUI items as cards in a ListAdapter diffed by an ItemDiffCallback built with
 * 6. onCreateViewHolder inflates the card layout, checks four child views by id and wraps the ones
 * it keeps in a CardProgressBinding inside a CardSportHolder. onBindViewHolder casts the holder
 * back, sets a click dispatcher carrying the item, and fills the badge and main image from it. A
 * missing view makes creation throw.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.event3.WidgetCallback
import app.donation.ItemDiffCallback
import app.home.ClickDispatcher as ItemClickListener
import app.ui.binding.CardProgressBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class HomeCasinoGameAdapter(val listener: WidgetCallback) :
    ListAdapter<HomeCasinoGameUI, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback is shared by every adapter instance; the cast is checked only against
         * ItemCallback because the type argument is erased at runtime.
         */
        val diffCallback = ItemDiffCallback(6) as DiffUtil.ItemCallback<HomeCasinoGameUI>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast needs a CardSportHolder, which is the only holder onCreateViewHolder returns;
        // any other holder would throw ClassCastException.
        val gameHolder = holder as CardSportHolder
        val game = getItem(position)
        val binding = gameHolder.binding
        // A fresh dispatcher is set on each bind so a recycled holder's click carries the item now
        // at this position, not one from an earlier bind.
        binding.contentLayout.setOnClickListener(ItemClickListener(5, gameHolder.adapter, game))
        ViewUtils.setVisible(binding.badgeImage, game.isIncludedInPromotion)
        // An empty homeImage skips loading and clears mainImage instead.
        if (game.getHomeImage().length > 0) {
            // Always reloads the image, bypassing memory and network caches
            Picasso.get().load(game.getHomeImage())
                .fit()
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(binding.mainImage, null)
        } else {
            // Cancelling first stops an earlier load still running for this recycled view from
            // filling the image after it is cleared.
            Picasso.get().cancelRequest(binding.mainImage)
            binding.mainImage.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_casino_game, parent, false)
        // Binds the views by hand and reports the first one that is missing
        var missingId = R.id.first_image_2
        // missingId is moved forward just before each lookup, so a failed lookup is already named;
        // e.g. with second_image_2 absent, the throw reports second_image_2.
        val firstImage = ViewBindings.findChildViewById<ImageView>(view, R.id.first_image_2)
        if (firstImage != null) {
            missingId = R.id.image_view_388
            // image_view_388 is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_388) != null) {
                missingId = R.id.second_image_2
                val secondImage = ViewBindings.findChildViewById<ImageView>(view, R.id.second_image_2)
                if (secondImage != null) {
                    missingId = R.id.item_layout
                    val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.item_layout)
                    if (contentLayout != null) {
                        // The root is cast to CardView, so the layout's root view must be one.
                        val binding = CardProgressBinding(view as CardView, firstImage, secondImage, contentLayout)
                        return CardSportHolder(this, binding)
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
