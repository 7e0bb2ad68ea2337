/*
 * Adapter that lists sports with an icon and a name, highlighting the item whose id matches
 * `selectedId`. `onCreateViewHolder` inflates the sport layout, checks that each required child
 * view exists, and wraps the views into a `ListItemBinding` inside a `SelectionViewHolder`.
 * `onBindViewHolder` fills the icon and name, applies the selected or unselected look by comparing
 * ids with `selectedId` read through the holder's presenter, and attaches a `ClickHandler` to the
 * divider view. List updates are diffed by a shared `ItemDiffCallback`.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.SportResources
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.ticket.listeners.ClickHandler
import app.ticket.listeners.DispatchLambda
import app.ui.binding.ListItemBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.common.util.orSet
import be.evvaria.meridianbet.core.modelui.SportUI
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

class SportAdapter(val listener: (Any?) -> Any?) :
    ListAdapter<SportUI, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * A single callback is shared by all instances; the unchecked cast assumes it compares
         * `SportUI` items.
         */
        @Suppress("UNCHECKED_CAST")
        val diffCallback = ItemDiffCallback(14) as DiffUtil.ItemCallback<SportUI>
    }

    /**
     * Id of the highlighted sport. Changing it causes no rebind in this class, so rows already on
     * screen update only when they are bound again.
     */
    var selectedId = 58L

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` creates only `SelectionViewHolder`
        // instances.
        val viewHolder = holder as SelectionViewHolder
        val sportUI = getItem(position)
        val sportIconRes: Int = SportResources.getIconRes(sportUI.id)
        (viewHolder.binding.badge as ImageView).setImageResource(sportIconRes)

        // Ensure only the selected item is highlighted
        viewHolder.setIconSelected(viewHolder.presenter.selectedId == sportUI.id)
        // The sport's display name is resolved from its id and passed to `orSet` together with
        // `sportUI.name`.
        val sportName = StringResolver.resolve(SportResources.getSportName(sportUI.id))

        (viewHolder.binding.subtitle as TextView).setText(sportUI.name.orSet(sportName))
        // The handler captures the position at bind time together with the item and its icon
        // resource.
        val listener = ClickHandler(viewHolder.presenter, sportUI, viewHolder, position, sportIconRes)
        viewHolder.setTextSelected(sportUI.id == viewHolder.presenter.selectedId)
        (viewHolder.binding.divider as View).setOnClickListener(listener)
        (viewHolder.binding.title as TextView).apply {
            // The title is hidden on every bind, yet its text color and background still follow
            // the selection state.
            ViewUtils.setVisible(this, false)
            setTextColor(
                viewHolder.binding.root.context.getColor(
                    if (viewHolder.presenter.selectedId == sportUI.id) AppResources.color.primary_inverse_text_color else AppResources.color.primary_text_color
                )
            )
            setBackgroundResource(if (viewHolder.presenter.selectedId == sportUI.id) AppResources.drawable.bg_searched_sport_count_selected else AppResources.drawable.bg_searched_sport_count)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        // The view is inflated without being attached to the parent, as the `RecyclerView`
        // attaches it later.
        val itemView = ViewInflater.inflate(parent, R.layout.layout_sport, parent, false)

        // Look up every required child view; the first one missing is reported
        var missingId = R.id.first_image
        // `missingId` is moved to the next id before each lookup, so when a lookup fails it names
        // exactly the view that was absent. The two views checked only for presence are not passed
        // into the binding.
        val firstImage = ViewBindings.findChildViewById<ImageView>(itemView, R.id.first_image)
        if (firstImage != null) {
            missingId = R.id.second_image
            val secondImage = ViewBindings.findChildViewById<ImageView>(itemView, R.id.second_image)
            if (secondImage != null) {
                missingId = R.id.layout_sport_first_text
                val firstText = ViewBindings.findChildViewById<TextView>(itemView, R.id.layout_sport_first_text)
                if (firstText != null) {
                    missingId = R.id.second_text
                    val secondText = ViewBindings.findChildViewById<TextView>(itemView, R.id.second_text)
                    if (secondText != null) {
                        missingId = R.id.layout_sport_view_5
                        if (ViewBindings.findChildViewById<View>(itemView, R.id.layout_sport_view_5) != null) {
                            missingId = R.id.layout_sport_view_6
                            if (ViewBindings.findChildViewById<View>(itemView, R.id.layout_sport_view_6) != null) {
                                missingId = R.id.touch_area
                                val touchArea = ViewBindings.findChildViewById<View>(itemView, R.id.touch_area)
                                if (touchArea != null) {
                                    val layout = itemView as ConstraintLayout
                                    val binding = ListItemBinding(
                                        layout, firstImage, secondImage, firstText, secondText, touchArea, 14
                                    )
                                    return SelectionViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the child lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
