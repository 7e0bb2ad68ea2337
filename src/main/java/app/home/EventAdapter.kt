/*
 * Shows a list of events with two layouts. Items that are EventRowUI get view type 0 and a full
 * card held by EventRowViewHolder. All other items get type 1 and a simpler card held by
 * PlaceholderEventViewHolder. Both paths bind through EventViewHolder.bind. Row holders call
 * bindMarket to fill each odds cell from the row's single market, or to show an over/under label.
 * A tap on a cell sends the listener an AddRemoveSelection for that selection. useLightText picks
 * the text colours for those cells, and the companion provides the diff callback, score text and
 * sport backgrounds.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callbacks.EventCallback
import app.config.StringResolver
import app.coroutine.result.EventHolderPair
import app.donation.ItemDiffCallback
import app.ui.binding.EventCardBinding
import app.ui.binding.RadioTextBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.TicketMultibetBinding
import app.ui.dialogs.ViewUtils
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import com.google.android.material.card.MaterialCardView

class EventAdapter(val listener: EventCallback, val useLightText: Boolean) :
    ListAdapter<EventUI, RecyclerView.ViewHolder>(diffCallback) {

    /** For screens that hand their events to a plain function (the league search). */
    constructor(listener: (Any?) -> Any?, useLightText: Boolean) : this(EventCallback(listener), useLightText)
    /**
     * The colour resource getSelectionColor uses for a selection that is already in the ticket:
     * black when useLightText is true, otherwise selection_text_in_ticket.
     */
    val selectedColor = if (useLightText) {
        R.color.black
    } else {
        R.color.selection_text_in_ticket
    }

    /**
     * The numbers returned here must match the branches in onCreateViewHolder: 0 for EventRowUI, 1
     * for anything else.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EventRowUI -> {
                0
            }
            else -> {
                1
            }
        }
    }

    /**
     * Every child is looked up through requireChild, so a layout that lacks any listed id fails
     * here, naming that id, rather than failing later during bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = ViewInflater.inflate(parent, R.layout.item_event_7, parent, false)
                val card = view.requireChild<MaterialCardView>(R.id.card_view)
                view.requireChild<MaterialCardView>(R.id.material_card_view_142)
                view.requireChild<ConstraintLayout>(R.id.constraint_layout_193)
                view.requireChild<ConstraintLayout>(R.id.constraint_layout_197)
                view.requireChild<ConstraintLayout>(R.id.constraint_layout_1a3)
                RadioTextBinding.bind(view.requireChild(R.id.view_243))
                val firstGroup = view.requireChild<Group>(R.id.first_group_2)
                val firstRadio = RadioTextBinding.bind(view.requireChild(R.id.view_25a))
                val secondRadio = RadioTextBinding.bind(view.requireChild(R.id.view_270))
                val secondGroup = view.requireChild<Group>(R.id.first_group)
                view.requireChild<ConstraintLayout>(R.id.view1)
                val firstImage = view.requireChild<ImageView>(R.id.iv_btn_stock_time)
                val secondImage = view.requireChild<ImageView>(R.id.first_icon)
                val thirdImage = view.requireChild<ImageView>(R.id.layout_details_first_image)
                val fourthImage = view.requireChild<ImageView>(R.id.layout_details_second_image)
                val fifthImage = view.requireChild<ImageView>(R.id.third_image)
                view.requireChild<ImageView>(R.id.image_view_395)
                view.requireChild<ImageView>(R.id.image_view_39a)
                view.requireChild<ImageView>(R.id.image_view_3b8)
                view.requireChild<ImageView>(R.id.image_view_3b9)
                val sixthImage = view.requireChild<ImageView>(R.id.sixth_image)
                val thirdRadio = RadioTextBinding.bind(view.requireChild(R.id.view_6ae))
                val firstView = view.requireChild<View>(R.id.first_view)
                val secondView = view.requireChild<View>(R.id.ticket_accept_decline_view_14)
                val thirdView = view.requireChild<View>(R.id.third_view)
                val thirdGroup = view.requireChild<Group>(R.id.third_group_2)
                val firstText = view.requireChild<TextView>(R.id.first_text_3)
                val secondText = view.requireChild<TextView>(R.id.second_text_3)
                val thirdText = view.requireChild<TextView>(R.id.third_text_3)
                val fourthText = view.requireChild<TextView>(R.id.fourth_text_3)
                val fifthText = view.requireChild<TextView>(R.id.fifth_text_3)
                val sixthText = view.requireChild<TextView>(R.id.tv_btn_overtime_stock)
                val seventhText = view.requireChild<TextView>(R.id.tv_installment2_stock)
                val eighthText = view.requireChild<TextView>(R.id.eighth_text_2)
                val ninthText = view.requireChild<TextView>(R.id.ninth_text_2)
                val tenthText = view.requireChild<TextView>(R.id.tenth_text_2)
                val eleventhText = view.requireChild<TextView>(R.id.eleventh_text_2)
                val twelfthText = view.requireChild<TextView>(R.id.layout_session_timeout_second_text)
                val thirteenthText = view.requireChild<TextView>(R.id.thirteenth_text)
                val fourthRadio = RadioTextBinding.bind(view.requireChild(R.id.view_9b4))
                view.requireChild<View>(R.id.layout_payment_form_view_26)
                val fourthView = view.requireChild<View>(R.id.view210)
                // Arguments are passed by position, and many share a type (ImageView, TextView,
                // RadioTextBinding). A reordering would still compile but would bind the wrong
                // views, so this order must follow EventCardBinding's constructor.
                EventRowViewHolder(
                    this,
                    EventCardBinding(
                        view as ConstraintLayout,
                        card,
                        firstGroup,
                        firstRadio,
                        secondRadio,
                        secondGroup,
                        firstImage,
                        secondImage,
                        thirdImage,
                        fourthImage,
                        fifthImage,
                        sixthImage,
                        thirdRadio,
                        firstView,
                        secondView,
                        thirdView,
                        thirdGroup,
                        firstText,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText,
                        sixthText,
                        seventhText,
                        eighthText,
                        ninthText,
                        tenthText,
                        eleventhText,
                        twelfthText,
                        thirteenthText,
                        fourthRadio,
                        fourthView
                    )
                )
            }
            else -> {
                // Layout for items that are not EventRowUI.
                val view = ViewInflater.inflate(parent, R.layout.item_event_8, parent, false)
                view.requireChild<MaterialCardView>(R.id.card_view)
                view.requireChild<ConstraintLayout>(R.id.constraint_layout_197)
                StatefulItemBinding.bind(view.requireChild(R.id.view_25a))
                view.requireChild<ConstraintLayout>(R.id.view1)
                val icon = view.requireChild<View>(R.id.layout_details_first_image)
                StatefulItemBinding.bind(view.requireChild(R.id.view_6ae))
                val firstSlot = view.requireChild<View>(R.id.first_slot)
                val secondSlot = view.requireChild<View>(R.id.second_slot)
                val thirdSlot = view.requireChild<View>(R.id.third_slot)
                val fourthSlot = view.requireChild<View>(R.id.fourth_slot)
                val fifthSlot = view.requireChild<View>(R.id.fifth_slot)
                val sixthSlot = view.requireChild<View>(R.id.sixth_slot)
                view.requireChild<View>(R.id.view_6d6)
                val firstLabel = view.requireChild<View>(R.id.third_text_3)
                val secondLabel = view.requireChild<View>(R.id.tv_btn_overtime_stock)
                val thirdLabel = view.requireChild<View>(R.id.tenth_text_2)
                val fourthLabel = view.requireChild<View>(R.id.layout_session_timeout_second_text)
                view.requireChild<TextView>(R.id.thirteenth_text)
                StatefulItemBinding.bind(view.requireChild(R.id.view_9b4))
                // Unlike EventRowViewHolder, this holder is given no reference to the adapter, so
                // it cannot reach the listener or bindMarket.
                PlaceholderEventViewHolder(
                    TicketMultibetBinding(
                        view as ConstraintLayout,
                        icon,
                        firstSlot,
                        secondSlot,
                        thirdSlot,
                        fourthSlot,
                        fifthSlot,
                        sixthSlot,
                        firstLabel,
                        secondLabel,
                        thirdLabel,
                        fourthLabel,
                        3
                    )
                )
            }
        }
    }

    /**
     * The cast requires every holder created above to be an EventViewHolder; any other holder
     * would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EventViewHolder).bind(getItem(position))
    }

    // Looks up a required child view and fails the same way generated view bindings do.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Fills one odds cell. position is an index into singleMarket.selections, overUnder turns the
     * cell into a fixed label, and single must be true for a selection cell to be shown.
     */
    fun RadioTextBinding.bindMarket(
        position: Int,
        eventRowUI: EventRowUI,
        overUnder: Boolean,
        single: Boolean
    ) {
        // In over/under mode the cell is always visible and has no click action. textFirst shows
        // the resolved overUnderResource, or the "OU" key when there is no market. textSecond
        // shows the handicap in angle brackets, for example 2.5 becomes "<2.5>".
        if (overUnder) {
            ViewUtils.setVisible(root, true)
            root.setOnClickListener(null)
            root.setBackgroundResource(R.drawable.bg_white_half_transparent_selection)
            textFirst.text = StringResolver.resolve(eventRowUI.singleMarket?.overUnderResource ?: "OU")
            textSecond.text =
                "<" + eventRowUI.singleMarket?.overUnderHandicapValue + ">"
        } else {
            // Taps are disabled when the event is not active, but the cell stays visible.
            root.isEnabled = eventRowUI.activeEvent()
            // Visible only when the market has more selections than position and single is true.
            // For example, with 2 selections, position 1 is shown and position 2 is hidden.
            ViewUtils.setVisible(
                root,
                (eventRowUI.singleMarket?.selections?.size ?: 0) > position && single
            )
            // Uses bg_selection when there is no selection at position. Otherwise it uses
            // bg_selection_selected if that selection is in the ticket, and the half-transparent
            // background if it is not. For example, 3 selections with the second in the ticket
            // gives position 1 the selected background.
            root.setBackgroundResource(
                if (eventRowUI.singleMarket?.selections.isNullOrEmpty()) {
                    R.drawable.bg_selection
                } else {
                    var returnValue = R.drawable.bg_selection
                    if (position < (eventRowUI.singleMarket?.selections?.size ?: 0)) {
                        returnValue = if (eventRowUI.singleMarket?.selections?.get(position)?.inTicket == true) {
                            R.drawable.bg_selection_selected
                        } else {
                            R.drawable.bg_white_half_transparent_selection
                        }
                    }
                    returnValue
                }
            )
            // The selection is read from the market when the tap happens. A null market or null
            // selection makes the tap do nothing.
            root.setOnClickListener {
                val selection = eventRowUI.singleMarket?.selections?.get(position)
                if (selection != null) {
                    listener.onSelectionClicked(eventRowUI, selection)
                }
            }
            // The text is set to an empty string when there is no selection at position, so a
            // recycled cell does not show old odds.
            textSecond.text =
                if (eventRowUI.singleMarket?.selections.isNullOrEmpty() || position >= (eventRowUI.singleMarket?.selections?.size
                        ?: 0)
                ) {
                    ""
                } else {
                    eventRowUI.singleMarket?.selections?.get(position)?.price ?: ""
                }

            // Follows the same rule as the price above, but shows the selection's name.
            textFirst.text =
                if (eventRowUI.singleMarket?.selections.isNullOrEmpty() || position >= (eventRowUI.singleMarket?.selections?.size
                        ?: 0)
                ) {
                    ""
                } else {
                    eventRowUI.singleMarket?.selections?.get(position)?.name ?: ""
                }

            // Both texts get the same colour, so the name and price of an in-ticket selection are
            // highlighted together.
            textSecond.setTextColor(
                root.context.getColor(
                    getSelectionColor(
                        position,
                        eventRowUI.singleMarket?.selections
                    )
                )
            )
            textFirst.setTextColor(
                root.context.getColor(
                    getSelectionColor(
                        position,
                        eventRowUI.singleMarket?.selections
                    )
                )
            )
        }
    }

    /**
     * Returns a colour resource id, not a colour. selectedColor is used only when position is
     * inside the list and that selection is in the ticket. A null or empty list, an out-of-range
     * position, or a selection not in the ticket all give the default colour:
     * my_custom_white_color with useLightText, otherwise primary_text_color.
     */
    fun getSelectionColor(position: Int, selections: List<SelectionUI>?): Int {
        return if (selections.isNullOrEmpty()) {
            if (useLightText) R.color.my_custom_white_color else R.color.primary_text_color
        } else if (position < selections.size) {
            if (selections[position].inTicket) {
                selectedColor
            } else {
                if (useLightText) R.color.my_custom_white_color else R.color.primary_text_color
            }
        } else {
            if (useLightText) R.color.my_custom_white_color else R.color.primary_text_color
        }
    }

    /** [bindMarket] for the row holders, which call it on the adapter with the cell first. */
    @JvmName("bindMarketCell")
    fun bindMarket(cell: RadioTextBinding, position: Int, eventRowUI: EventRowUI, overUnder: Boolean, single: Boolean) =
        cell.bindMarket(position, eventRowUI, overUnder, single)

    /** A tapped odd goes on the ticket (or off it); odds of 1.00 or less cannot be played. */
    private fun EventCallback.onSelectionClicked(eventRowUI: EventRowUI, selection: SelectionUI) {
        // The action sent to the listener carries only the selection's id.
        if (!selection.isLessThanOne()) invoke(sports.AddRemoveSelection(selection.id))
    }

    companion object {
        @JvmField
        val diffCallback = ItemDiffCallback(4) as DiffUtil.ItemCallback<EventUI>

        /**
         * Writes the label and the first two values of scores[position]. A missing value shows as
         * "0", for example values ["2"] give "2" and "0". A position past the end of the list
         * leaves all three views unchanged.
         */
        @JvmStatic
        fun bindScores(
            gameResultFirst: TextView,
            gameResultSecond: TextView,
            gameResultThird: TextView,
            position: Int,
            scores: List<EventHolderPair>
        ) {
            if (scores.size > position && scores.isNotEmpty()) {
                gameResultFirst.text = StringResolver.resolve(scores[position].labelKey)
                gameResultSecond.text =
                    if (scores[position].values.isEmpty()) "0" else scores[position].values[0]
                gameResultThird.text =
                    if (scores[position].values.size > 1) scores[position].values[1] else "0"
            }
        }

        /**
         * Returns a drawable resource id. Sport ids 58, 56 and 55 get the football, tennis and
         * basketball backgrounds, and any other id gets the all-sports background.
         */
        @JvmStatic
        fun getSportBackground(sportId: Long): Int {
            return when (sportId) {
                58L -> R.drawable.background_featured_matches_football
                56L -> R.drawable.background_featured_matches_tennis
                55L -> R.drawable.background_featured_matches_basketball
                else -> R.drawable.background_featured_matches_all_sports
            }
        }
    }

}
