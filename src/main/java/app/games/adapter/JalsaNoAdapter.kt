/*
 * Binds a list of game items to rows that show a title and a thumbnail, with list diffs computed
 * by a shared callback. onCreateViewHolder inflates the row layout and builds the binding from two
 * child views it looks up by id, failing if either is absent. onBindViewHolder then fills those
 * views from the item at the position and sends an OnGameClick carrying that item to the listener
 * when the row is tapped.
 */
package app.games.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.text.MultiTypeDiffCallback
import be.evvaria.meridianbet.R
import app.ui.binding.ItemLayoutBinding
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import image.ImageLoader
import app.ui.inflater.ViewInflater
import jalsano.JalsaNoCallback

class JalsaNoAdapter(
    val listener: JalsaNoCallback
): ListAdapter<JalsaNoUI, JalsaNoAdapter.Action>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback<JalsaNoUI>(15)
    }

    override fun onBindViewHolder(holder: Action, position: Int) {
        getItem(position).let { game ->
            holder.binding.title.text = game.name

            // Uses the URL of the first image whose type is exactly "DEFAULT_THUMBNAIL"; if no
            // image matches, the URL passed to the loader is null.
            val url = game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
            ImageLoader.get().load(url)
                .into(holder.binding.icon, null)

            // Set again on every bind, replacing the previous listener, so a recycled holder
            // reports the item now shown rather than an earlier one.
            holder.binding.rootLayout.setOnClickListener {
                listener.invoke(OnGameClick(game))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Action {
        val view = ViewInflater.inflate(parent, R.layout.item_layout, parent, false)
        // id of the child view reported when binding fails
        var missingId = R.id.item_icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.item_icon)
        if (icon != null) {
            // Advanced before each lookup so that the exception below names the first view that
            // was not found.
            missingId = R.id.tv_amount_stock
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount_stock)
            if (title != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val rootLayout = view as ConstraintLayout
                return Action(ItemLayoutBinding(rootLayout, icon, title, 14))
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class Action(val binding: ItemLayoutBinding): RecyclerView.ViewHolder(binding.rootLayout)
}
