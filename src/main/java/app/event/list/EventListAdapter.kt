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
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI

/**
 * View types are 1 for a row, 2 for a league header, 3 for a row with the placeholder uuid, and 4
 * for anything else. onCreateViewHolder must build a matching holder for each.
 */
class EventListAdapter(
    var selectedId: Long,
    val listener: SportEventsHandler
) : ListAdapter<Any, EventBaseHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // This cast throws for any non-null item that is not an EventUI, so the list may hold only
        // EventUI items.
        val item = getItem(position) as EventUI?

        return when {
            // The header check runs before the row check, so an item that is both is treated as a
            // header.
            getItem(position) is EventLeagueHeaderUI -> 2
            item is EventRowUI -> {
                val type = getItem(position) as EventUI
                // A row with this placeholder uuid uses the filler view type
                if (type.uuid == "-111") 3 else 1
            }

            else -> 4
        }
    }

    override fun onBindViewHolder(holder: EventBaseHolder, position: Int) {
        (getItem(position) as EventUI?)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventBaseHolder {

        if (viewType == 1) {
            // Binds the row by hand; fails on the first child view missing from the layout
            val view = LayoutInflater.from(parent.context).inflate(2131558801, parent, false)
            val firstGroup = ViewBindings.findChildViewById<Group>(view, 2131362485)
                ?: throw missingView(view, 2131362485)
            val secondGroup = ViewBindings.findChildViewById<Group>(view, 2131362516)
                ?: throw missingView(view, 2131362516)
            val thirdGroup = ViewBindings.findChildViewById<Group>(view, 2131362517)
                ?: throw missingView(view, 2131362517)
            val fourthGroup = ViewBindings.findChildViewById<Group>(view, 2131362518)
                ?: throw missingView(view, 2131362518)
            val fifthGroup = ViewBindings.findChildViewById<Group>(view, 2131362519)
                ?: throw missingView(view, 2131362519)
            val sixthGroup = ViewBindings.findChildViewById<Group>(view, 2131362520)
                ?: throw missingView(view, 2131362520)
            val seventhGroup = ViewBindings.findChildViewById<Group>(view, 2131362537)
                ?: throw missingView(view, 2131362537)
            // This lookup only verifies that the view is present; its result is discarded.
            ViewBindings.findChildViewById<Guideline>(view, 2131362552)
                ?: throw missingView(view, 2131362552)
            val icon = ViewBindings.findChildViewById<ImageView>(view, 2131362762)
                ?: throw missingView(view, 2131362762)
            val firstText = ViewBindings.findChildViewById<TextView>(view, 2131363966)
                ?: throw missingView(view, 2131363966)
            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131364083)
                ?: throw missingView(view, 2131364083)
            val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131364084)
                ?: throw missingView(view, 2131364084)
            val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131364085)
                ?: throw missingView(view, 2131364085)
            val fifthText = ViewBindings.findChildViewById<TextView>(view, 2131364086)
                ?: throw missingView(view, 2131364086)
            val sixthText = ViewBindings.findChildViewById<TextView>(view, 2131364087)
                ?: throw missingView(view, 2131364087)
            val seventhText = ViewBindings.findChildViewById<TextView>(view, 2131364088)
                ?: throw missingView(view, 2131364088)
            val eighthText = ViewBindings.findChildViewById<TextView>(view, 2131364095)
                ?: throw missingView(view, 2131364095)
            val ninthText = ViewBindings.findChildViewById<TextView>(view, 2131364096)
                ?: throw missingView(view, 2131364096)
            val tenthText = ViewBindings.findChildViewById<TextView>(view, 2131364104)
                ?: throw missingView(view, 2131364104)
            val eleventhText = ViewBindings.findChildViewById<TextView>(view, 2131364105)
                ?: throw missingView(view, 2131364105)
            val twelfthText = ViewBindings.findChildViewById<TextView>(view, 2131364172)
                ?: throw missingView(view, 2131364172)
            val thirteenthText = ViewBindings.findChildViewById<TextView>(view, 2131364173)
                ?: throw missingView(view, 2131364173)
            val fourteenthText = ViewBindings.findChildViewById<TextView>(view, 2131364191)
                ?: throw missingView(view, 2131364191)
            val fifteenthText = ViewBindings.findChildViewById<TextView>(view, 2131364192)
                ?: throw missingView(view, 2131364192)
            val binding = CashOutDialogBinding(
                view as ConstraintLayout, firstGroup, secondGroup,
                thirdGroup, fourthGroup, fifthGroup, sixthGroup, seventhGroup,
                icon, firstText, secondText, thirdText, fourthText,
                fifthText, sixthText, seventhText, eighthText, ninthText,
                tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText,
                fifteenthText
            )
            return EventRowViewHolder(this, binding)
        }

        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(2131558802, parent, false)
            ViewBindings.findChildViewById<Guideline>(view, 2131362552)
                ?: throw missingView(view, 2131362552)
            val title = ViewBindings.findChildViewById<TextView>(view, 2131363970)
                ?: throw missingView(view, 2131363970)
            val binding = ItemTextBinding(view as ConstraintLayout, title, 2)
            return EventLeagueHeaderHolder(binding)
        }

        // Type 4 wraps the inflated root directly and passes 0 as the holder's second argument.
        // The fallthrough below passes 1.
        if (viewType == 4) {

            val view = LayoutInflater.from(parent.context).inflate(2131558794, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            return EventHolder(StatefulItemBinding(view as ConstraintLayout, 1), 0)
        }

        // View type 3, and any type not handled above, reaches this branch.
        val binding = StatefulItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return EventHolder(binding, 1)
    }

    companion object {
        /**
         * Type 0 casts every item to EventUI and matches items by uuid, so all compared items must
         * be EventUI.
         */
        val DIFF_CALLBACK = EventDiffCallback(0)

        /**
         * The size parameter is used as an index into results, not as a count. An index out of
         * range leaves both texts unchanged. values[0] goes to home and values[1] to away, and a
         * missing value shows "0". For example, values [2] gives home "2" and away "0".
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

        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
