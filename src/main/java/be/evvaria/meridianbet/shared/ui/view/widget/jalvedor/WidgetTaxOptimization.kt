/*
 * Lets the user pick a ticket count with minus and plus buttons and expand or collapse a details
 * area. onFinishInflate inflates the layout, builds the binding, wires the toggle, minus and plus
 * clicks and sets the translated texts. Each change to the count updates the count label and
 * passes the new value, as Any, to the listener set by setListener. The count and the expanded
 * flag live only in this instance.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import binding.WidgetTaxOptimizationBinding
import translation.TranslationUtil
import app.ui.dialogs.ViewUtils

class WidgetTaxOptimization(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private var binding: WidgetTaxOptimizationBinding? = null

    val translator: (Int) -> String = TranslationUtil.getTranslator(context)
    private var listener: ((Any) -> Unit)? = null
    /**
     * Starts false whatever the details view's initial visibility is, so the first toggle always
     * shows the details.
     */
    private var expanded = false
    /**
     * The current count; it starts at 1, and the label is not written from it until the first plus
     * or minus click.
     */
    private var ticketNumber = 1
    /**
     * Lower bound for the minus button; the count never goes below it.
     */
    private var minTicketNumber = 1

    private fun requireBinding(): WidgetTaxOptimizationBinding = binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the layout and binds its views; fails on the first missing view
        val view = LayoutInflater.from(context).inflate(R.layout.widget_tax_optimization, this, false)
        addView(view)
        var missingId = R.id.tax_optimization_minus
        val optionOneView = ViewBindings.findChildViewById<ImageView>(view, R.id.tax_optimization_minus)
        if (optionOneView != null) {
            missingId = R.id.tax_optimization_plus
            val optionTwoView = ViewBindings.findChildViewById<ImageView>(view, R.id.tax_optimization_plus)
            if (optionTwoView != null) {
                missingId = R.id.tax_optimization_toggle
                val toggleView = ViewBindings.findChildViewById<ImageView>(view, R.id.tax_optimization_toggle)
                if (toggleView != null) {
                    missingId = R.id.tax_optimization_details
                    val detailsView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.tax_optimization_details)
                    if (detailsView != null) {
                        missingId = R.id.tax_optimization_notification
                        val notificationTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tax_optimization_notification)
                        if (notificationTextView != null) {
                            missingId = R.id.tax_optimization_ticket_count
                            val ticketCountView = ViewBindings.findChildViewById<TextView>(view, R.id.tax_optimization_ticket_count)
                            if (ticketCountView != null) {
                                missingId = R.id.ticket_id_value
                                val ticketNumberTextView = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_id_value)
                                if (ticketNumberTextView != null) {
                                    binding = WidgetTaxOptimizationBinding(
                                        view as ConstraintLayout,
                                        optionOneView,
                                        optionTwoView,
                                        toggleView,
                                        detailsView,
                                        notificationTextView,
                                        ticketCountView,
                                        ticketNumberTextView
                                    )

                                    requireBinding().apply {
                                        toggle.setOnClickListener { toggleDetails(this@WidgetTaxOptimization) }
                                        optionOne.setOnClickListener {
                                            // Example: at 2, a minus click sets 1 and reports 1;
                                            // at 1, it does nothing and the listener is not
                                            // called.
                                            if (ticketNumber > minTicketNumber) {
                                                ticketNumber--
                                                updateTicketNumber()
                                                listener?.invoke(ticketNumber)
                                            }
                                        }
                                        optionTwo.setOnClickListener {
                                            // Plus has no upper bound; each click increments the
                                            // count, refreshes the label and reports the new
                                            // count.
                                            ticketNumber++
                                            updateTicketNumber()
                                            listener?.invoke(ticketNumber)
                                        }
                                        notificationText.text = translator(R.string.to_notification)
                                        ticketNumberText.text = translator(R.string.to_ticket_number)
                                    }
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only the label text is updated here; the listener is notified by the click handlers, not by
     * this method.
     */
    fun updateTicketNumber() {
        requireBinding().ticketCount.text = ticketNumber.toString()
    }

    fun setListener(event: (Any) -> Unit) {
        listener = event
    }

    companion object {
        @JvmStatic
        fun toggleDetails(widget: WidgetTaxOptimization) {
            widget.expanded = !widget.expanded
            ViewUtils.setVisible(
                widget.requireBinding().details,
                widget.expanded
            )
        }
    }

}
