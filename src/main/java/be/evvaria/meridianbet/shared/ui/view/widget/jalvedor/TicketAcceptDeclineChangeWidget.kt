/*
 * Shows a changed ticket's stake, maximum price, maximum winnings, message and id, and lets the
 * player accept or decline the change. onFinishInflate inflates the layout into this view, looks
 * up every required child and builds the binding, then sets the translated labels and the button
 * handlers. bindTicket fills in the values and sets whether the buttons answer. The binding exists
 * only after inflation, so bindTicket and clicks need onFinishInflate to have run first. A click
 * while changes are enabled reaches the listener, which setListener must have set.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.TicketAcceptDeclineBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI

class TicketAcceptDeclineChangeWidget(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs, 0) {

    /**
     * Turns a string resource id into display text for the labels and button captions.
     */
    val translator: (Int) -> String = StringResolver.dispatcher(context)

    /**
     * This is lateinit: a button click while changeEnabled is true throws
     * UninitializedPropertyAccessException if setListener was never called.
     */
    private lateinit var listener: (Change) -> Unit

    /**
     * The button handlers read this at click time, so each bindTicket call decides whether later
     * clicks are forwarded.
     */
    private var changeEnabled = false

    private var binding: TicketAcceptDeclineBinding? = null

    /**
     * Throws NullPointerException when called before onFinishInflate has built the binding.
     */
    private fun getBinding(): TicketAcceptDeclineBinding = binding!!

    fun bindTicket(ticket: TicketUI?, currency: String?, messageText: String?, changeEnabled: Boolean) {
        this.changeEnabled = changeEnabled
        ViewUtils.setVisible(this, true)
        getBinding().apply {
            // With a null ticket, the safe call yields null and toString() shows the text "null".
            // Otherwise the field shows the formatted stake; maxPriceValue below works the same
            // way.
            stakeValue.text = ticket?.let {
                MoneyFormatter.format(it.stake)
            }.toString()
            maxPriceValue.text = ticket?.let {
                MoneyFormatter.format(it.maximumPrice)
            }.toString()
            // Joins the winnings' string form, a space and the currency, so 150.0 and "EUR" give
            // "150.0 EUR". A null ticket or a null currency shows as "null".
            maxWinningsValue.text = "${ticket?.maximumBetwin} $currency"
            subtitleText.text = messageText
            // Prefixes the id with "#", so 1234 becomes "#1234".
            ticketIdValue.text = "#${ticket?.ticketId}"
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.ticket_accept_decline, this, false)
        addView(view)
        // Resolve every required child view; the first missing one is reported by its resource name.
        var missingId = R.id.ticket_accept_decline_view_12
        // missingId moves to each id just before its lookup, so a return@bind leaves it naming the
        // child that failed, and control falls through to the throw below. Only a complete binding
        // reaches the plain return.
        run bind@{
            // These views are only checked for presence and are not kept in the binding. The same
            // holds for the image view and view 14 below.
            if (ViewBindings.findChildViewById<View>(view, R.id.ticket_accept_decline_view_12) == null) return@bind
            missingId = R.id.layout_account_ticket_first_button
            val declineButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button) ?: return@bind
            missingId = R.id.layout_enable_notification_button
            val acceptButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_enable_notification_button) ?: return@bind
            missingId = R.id.layout_limit_image_view_3
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_limit_image_view_3) == null) return@bind
            // Casts the inflated root. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            val layout = view as ConstraintLayout
            missingId = R.id.ticket_accept_decline_view_14
            if (ViewBindings.findChildViewById<View>(view, R.id.ticket_accept_decline_view_14) == null) return@bind
            missingId = R.id.max_winnings_label
            val maxWinningsLabel = ViewBindings.findChildViewById<TextView>(view, R.id.max_winnings_label) ?: return@bind
            missingId = R.id.max_winnings_value
            val maxWinningsValue = ViewBindings.findChildViewById<TextView>(view, R.id.max_winnings_value) ?: return@bind
            missingId = R.id.message
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.message) ?: return@bind
            missingId = R.id.ticket_id_value
            val ticketIdValue = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_id_value) ?: return@bind
            missingId = R.id.ticket_id_label
            val ticketIdLabel = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_id_label) ?: return@bind
            missingId = R.id.total_odd_label
            val totalOddLabel = ViewBindings.findChildViewById<TextView>(view, R.id.total_odd_label) ?: return@bind
            missingId = R.id.max_price_value
            val maxPriceValue = ViewBindings.findChildViewById<TextView>(view, R.id.max_price_value) ?: return@bind
            missingId = R.id.total_stake_label
            val totalStakeLabel = ViewBindings.findChildViewById<TextView>(view, R.id.total_stake_label) ?: return@bind
            missingId = R.id.stake_value
            val stakeValue = ViewBindings.findChildViewById<TextView>(view, R.id.stake_value) ?: return@bind
            binding = TicketAcceptDeclineBinding(
                layout,
                declineButton,
                acceptButton,
                maxWinningsLabel,
                maxWinningsValue,
                subtitleText,
                ticketIdValue,
                ticketIdLabel,
                totalOddLabel,
                maxPriceValue,
                totalStakeLabel,
                stakeValue
            ).also { vb ->
                vb.ticketIdLabel.text = translator(R.string.ticket_id)
                vb.totalOddLabel.text = translator(R.string.total_odd)
                vb.totalStakeLabel.text = translator(R.string.total_stake)
                vb.maxWinningsLabel.text = translator(R.string.max_winnings)
                vb.acceptButton.text = translator(R.string.button_accept)
                vb.declineButton.text = translator(R.string.button_decline)
                // Decline and accept each forward their Change only while changeEnabled is true.
                // Otherwise the click is ignored.
                vb.declineButton.setOnClickListener {
                    if (changeEnabled) {
                        listener(Change.DECLINE)
                    }
                }
                vb.acceptButton.setOnClickListener {
                    if (changeEnabled) {
                        listener(Change.ACCEPT)
                    }
                }
            }
            // Returns from onFinishInflate itself, so the exception is skipped.
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setListener(event: (Change) -> Unit) {
        listener = event
    }
}

/** The player's answer to a changed ticket. */
enum class Change {
    ACCEPT,
    DECLINE
}
