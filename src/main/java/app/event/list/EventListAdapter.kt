/*
 * Shows a mixed list of event models, picking a view type for each item and building the matching
 * holder for it. getItemViewType maps league headers to 2 and EventRowUI items to 1, or to 3 for
 * the placeholder uuid; everything else gets 4. onCreateViewHolder inflates each layout and wires
 * its binding by hand, throwing when a required child view is absent, and onBindViewHolder hands
 * the item to the holder's bind. Diffing goes through the shared EventDiffCallback(0), which casts
 * items to EventUI. Holders read the mutable selectedId at bind time, and bindResults is a shared
 * helper that row holders call to write one result pair.
 */
package app.event.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.sheet.SportEventsHandler
import app.ui.binding.ItemTextBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.CashOutDialogBinding
import app.coroutine.result.EventHolderPair
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI

class EventListAdapter(
    var selectedId: Long,
    val listener: SportEventsHandler
) : ListAdapter<Any, EventBaseHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // The cast runs before any branch, so each item in this list must be an EventUI or null.
        val item = getItem(position) as EventUI?

        return when {
            getItem(position) is EventLeagueHeaderUI -> 2
            item is EventRowUI -> {
                val type = getItem(position) as EventUI
                // A row with this placeholder uuid uses the filler view type
                if (type.uuid == "-111") 3 else 1
            }

            else -> 4
        }
    }

    /**
     * A null item binds nothing, so the holder's views stay as they were.
     */
    override fun onBindViewHolder(holder: EventBaseHolder, position: Int) {
        (getItem(position) as EventUI?)?.let {
            holder.bind(it, position)
        }
    }

    /**
     * Types 1, 2 and 4 have their own branches; type 3 and any other value reach the final inflate
     * at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventBaseHolder {

        if (viewType == 1) {
            // Binds the row by hand; fails on the first child view missing from the layout
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cash_out_dialog, parent, false)
            val firstGroup = ViewBindings.findChildViewById<Group>(view, R.id.cash_out_dialog_first_group)
                ?: throw missingView(view, R.id.cash_out_dialog_first_group)
            val secondGroup = ViewBindings.findChildViewById<Group>(view, R.id.cash_out_dialog_second_group)
                ?: throw missingView(view, R.id.cash_out_dialog_second_group)
            val thirdGroup = ViewBindings.findChildViewById<Group>(view, R.id.cash_out_dialog_third_group)
                ?: throw missingView(view, R.id.cash_out_dialog_third_group)
            val fourthGroup = ViewBindings.findChildViewById<Group>(view, R.id.fourth_group)
                ?: throw missingView(view, R.id.fourth_group)
            val fifthGroup = ViewBindings.findChildViewById<Group>(view, R.id.second_group)
                ?: throw missingView(view, R.id.second_group)
            val sixthGroup = ViewBindings.findChildViewById<Group>(view, R.id.third_group)
                ?: throw missingView(view, R.id.third_group)
            val seventhGroup = ViewBindings.findChildViewById<Group>(view, R.id.seventh_group)
                ?: throw missingView(view, R.id.seventh_group)
            // The guideline is only checked for presence and is not passed to the binding.
            ViewBindings.findChildViewById<Guideline>(view, R.id.layout_details_view_4)
                ?: throw missingView(view, R.id.layout_details_view_4)
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.fourth_image)
                ?: throw missingView(view, R.id.fourth_image)
            val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.cash_out_dialog_first_text)
                ?: throw missingView(view, R.id.cash_out_dialog_first_text)
            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.cash_out_dialog_second_text)
                ?: throw missingView(view, R.id.cash_out_dialog_second_text)
            val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.cash_out_dialog_third_text)
                ?: throw missingView(view, R.id.cash_out_dialog_third_text)
            val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.cash_out_dialog_fourth_text)
                ?: throw missingView(view, R.id.cash_out_dialog_fourth_text)
            val fifthText = ViewBindings.findChildViewById<TextView>(view, R.id.fifth_text)
                ?: throw missingView(view, R.id.fifth_text)
            val sixthText = ViewBindings.findChildViewById<TextView>(view, R.id.sixth_text)
                ?: throw missingView(view, R.id.sixth_text)
            val seventhText = ViewBindings.findChildViewById<TextView>(view, R.id.seventh_text)
                ?: throw missingView(view, R.id.seventh_text)
            val eighthText = ViewBindings.findChildViewById<TextView>(view, R.id.eighth_text)
                ?: throw missingView(view, R.id.eighth_text)
            val ninthText = ViewBindings.findChildViewById<TextView>(view, R.id.ninth_text)
                ?: throw missingView(view, R.id.ninth_text)
            val tenthText = ViewBindings.findChildViewById<TextView>(view, R.id.tenth_text)
                ?: throw missingView(view, R.id.tenth_text)
            val eleventhText = ViewBindings.findChildViewById<TextView>(view, R.id.eleventh_text)
                ?: throw missingView(view, R.id.eleventh_text)
            val twelfthText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_stock_start_date)
                ?: throw missingView(view, R.id.tv_stock_start_date)
            val thirteenthText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_units2_stock)
                ?: throw missingView(view, R.id.tv_units2_stock)
            val fourteenthText = ViewBindings.findChildViewById<TextView>(view, R.id.fourteenth_text)
                ?: throw missingView(view, R.id.fourteenth_text)
            val fifteenthText = ViewBindings.findChildViewById<TextView>(view, R.id.fifteenth_text)
                ?: throw missingView(view, R.id.fifteenth_text)
            // Arguments are positional: the root, seven groups, the icon, then fifteen text views,
            // in the order the binding declares them.
            val binding = CashOutDialogBinding(
                view as ConstraintLayout, firstGroup, secondGroup,
                thirdGroup, fourthGroup, fifthGroup, sixthGroup, seventhGroup,
                icon, firstText, secondText, thirdText, fourthText,
                fifthText, sixthText, seventhText, eighthText, ninthText,
                tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText,
                fifteenthText
            )
            // The holder keeps the adapter so it can read selectedId and pass the adapter to its
            // click listener.
            return EventRowViewHolder(this, binding)
        }

        if (viewType == 2) {
            // The header layout needs only its title view bound, plus the guideline presence
            // check.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_list_2, parent, false)
            ViewBindings.findChildViewById<Guideline>(view, R.id.layout_details_view_4)
                ?: throw missingView(view, R.id.layout_details_view_4)
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_btn_overtime_stock)
                ?: throw missingView(view, R.id.tv_btn_overtime_stock)
            val binding = ItemTextBinding(view as ConstraintLayout, title, 2)
            return EventLeagueHeaderHolder(binding)
        }

        if (viewType == 4) {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_list, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // This binding wraps the inflated root directly, without looking up any child views.
            return EventHolder(StatefulItemBinding(view as ConstraintLayout, 1), 0)
        }

        // Filler rows (type 3) use this binding, which is inflated through its own inflate helper.
        val binding = StatefulItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return EventHolder(binding, 1)
    }

    companion object {
        /**
         * Shared by every adapter instance; it is stateless apart from its fixed type.
         */
        val DIFF_CALLBACK = EventDiffCallback(0)

        /**
         * size is the index of the result pair to show; for example, with three pairs and size 1,
         * results[1].values[0] goes to homeTxt and values[1] to awayTxt. A pair with fewer values
         * shows "0" in place of each missing value. If size is not below results.size, both texts
         * keep their previous content.
         */
        fun bindResults(
            adapter: EventListAdapter,
            homeTxt: TextView,
            awayTxt: TextView,
            size: Int,
            results: List<EventHolderPair>
        ) {
            if (results.size > size && results.isNotEmpty()) {
                homeTxt.text =
                    if (results[size].values.isNotEmpty()) results[size].values[0].toString() else "0"
                awayTxt.text =
                    if (results[size].values.size > 1) results[size].values[1].toString() else "0"
            }
        }

        /**
         * The message names the missing view by its resource name so the layout mismatch can be
         * traced.
         */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
