/*
 * Shows EventPosition rows in a RecyclerView, each inflated from one header-selection layout and
 * wrapped in a SelectionViewHolder. onCreateViewHolder inflates a row, checks its required
 * children in a fixed order and fails naming the first one absent. onBindViewHolder fills the
 * row's texts from the item, colors it by whether its name matches selectedPosition, and sets a
 * click that passes the row's live position to PositionClickListener.
 */
package app.event3

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.text.MultiTypeDiffCallback
import app.ui.binding.TabsBinding
import app.ui.timepicker.PositionClickListener
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.EventPosition

/**
 * selectedPosition is a val read on every bind, so which row is highlighted depends only on the
 * value given at construction.
 */
class EventPositionAdapter(val selectedPosition: EventPosition?, val callback: WidgetCallback) :
    ListAdapter<EventPosition, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * One instance is shared by every adapter; ListAdapter uses it to diff each list passed to
         * submitList and decide which rows rebind.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback<EventPosition>(24)
    }

    /**
     * viewType is ignored, so every row is built from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflateLayout(parent, R.layout.layout_header_selection, parent, false)
        // tracks the id looked up last so a missing child can be reported
        var missingId = R.id.tv_amount_stock
        val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount_stock)
        if (firstText != null) {
            missingId = R.id.tv_installment_stock
            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_installment_stock)
            if (secondText != null) {
                missingId = R.id.tv_mac_amount_stock2
                val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_mac_amount_stock2)
                if (thirdText != null) {
                    missingId = R.id.tv_overtime_stock
                    val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_overtime_stock)
                    if (fourthText != null) {
                        missingId = R.id.tv_stock3
                        val fifthText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_stock3)
                        if (fifthText != null) {
                            missingId = R.id.header_selection_indicator
                            val indicatorView = ViewBindings.findChildViewById<View>(view, R.id.header_selection_indicator)
                            if (indicatorView != null) {
                                missingId = R.id.payout_divider_3
                                if (ViewBindings.findChildViewById<View>(view, R.id.payout_divider_3) != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException before any binding is built.
                                    val layout = view as ConstraintLayout
                                    val binding = TabsBinding(
                                        layout,
                                        firstText,
                                        secondText,
                                        thirdText,
                                        fourthText,
                                        fifthText,
                                        indicatorView
                                    )
                                    // The holder keeps this adapter, which onBindViewHolder reads
                                    // back for selectedPosition and for the click handler.
                                    return SelectionViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if tv_amount_stock and
        // tv_installment_stock exist but tv_mac_amount_stock2 does not, missingId holds
        // tv_mac_amount_stock2 and the message shows its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val eventObject = getItem(position)
        // The cast holds because onCreateViewHolder only returns SelectionViewHolder instances.
        val eventHolder = holder as SelectionViewHolder
        val binding = eventHolder.binding
        binding.label.text = eventObject.name
        SelectionViewHolder.bindSelectionName(binding.fourthChild as TextView, 0, eventObject)
        SelectionViewHolder.bindSelectionName(binding.fifthChild as TextView, 1, eventObject)
        SelectionViewHolder.bindSelectionName(binding.thirdChild as TextView, 2, eventObject)
        SelectionViewHolder.bindSelectionName(binding.firstChild as TextView, 3, eventObject)
        val name = eventObject.name
        val adapter = eventHolder.adapter
        val selected = adapter.selectedPosition
        // Rows match the selection by name rather than by object, so any row whose name equals the
        // selected one is highlighted.
        val isSelected = name == selected?.name
        val root = binding.root
        // Selected rows get the white color on an event_selection_red_dark label; other rows get
        // grey_dark_11 on white.
        val textColor = root.context.getColor(if (isSelected) R.color.my_custom_white_color else R.color.grey_dark_11)
        val title = binding.label
        title.setTextColor(textColor)
        title.setBackgroundColor(
            root.context.getColor(if (isSelected) R.color.event_selection_red_dark else R.color.my_custom_white_color)
        )
        val highlightColor =
            root.context.getColor(if (isSelected) R.color.event_selection_red_light else R.color.dark_blue_142D35)
        binding.secondChild.setBackgroundColor(highlightColor)
        // The listener reads the holder's current position at click time.
        root.setOnClickListener { v ->
            val current = eventHolder.bindingAdapterPosition
            // NO_POSITION means the holder no longer maps to an item, such as while it is being
            // removed, so the click is dropped.
            if (current != RecyclerView.NO_POSITION) {
                PositionClickListener(adapter, current, 2).onClick(v)
            }
        }
    }

}
