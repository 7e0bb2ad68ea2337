/*
 * A pay-in button whose enabled state is the AND of five flags: the external enable, the bonus
 * account constraints, pay-in, a payout other than "0.00", and an internal delay flag. Each public
 * setter stores its flag and then calls updateButtonState, which shows or hides the disabling
 * overlay and switches between the green and grey backgrounds according to isPayable. A click goes
 * through requestPayin, which does nothing unless isPayable is true. Otherwise it clears the delay
 * flag, schedules releaseDelay on the main dispatcher and invokes listener with EmptyEventY. Any
 * setter that touches binder needs onFinishInflate to have run first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import app.ui.binding.TicketPaymentButtonBinding
import app.ticket.EmptyEventY.INSTANCE as EmptyEventY
import app.ui.dialogs.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.betting.notify.NotificationSettings

class TicketPaymentButtonWidget(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Receives EmptyEventY on each accepted pay-in click; while it is null, clicks still toggle
     * the delay flag but are not reported.
     */
    var listener: ((Any?) -> Unit)? = null
    private var binding: TicketPaymentButtonBinding? = null
    private val binder: TicketPaymentButtonBinding get() = binding!!
    /**
     * Maps a string resource id to text; because it is a var, a replacement must be set before
     * setPayout to take effect.
     */
    var translator: (Int) -> String = StringResolver.dispatcher(context)

    /**
     * All five flags start true, so isPayable is true before any setter runs, but the background
     * only changes once something calls updateButtonState.
     */
    var enableButton: Boolean = true
    var enableBonusAccountConstraintsValue: Boolean = true
    var enableDelayedButton: Boolean = true

    var payoutEnable: Boolean = true
    var enableButtonPayin: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_ticket_payment_button, this, false)
        addView(view)
        // id follows each lookup in turn, so the exception at the end names the first view that
        // was missing.
        var id = R.id.layout_toolbar_balance_button_button
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_toolbar_balance_button_button)
        if (button != null) {
            id = R.id.layout_ticket_payment_button_title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.layout_ticket_payment_button_title)
            if (title != null) {
                id = R.id.payout_value
                val payoutValue = ViewBindings.findChildViewById<TextView>(view, R.id.payout_value)
                if (payoutValue != null) {
                    id = R.id.payout_default
                    val payoutDefault = ViewBindings.findChildViewById<TextView>(view, R.id.payout_default)
                    if (payoutDefault != null) {
                        id = R.id.view_disabled
                        val viewDisabled = ViewBindings.findChildViewById<View>(view, R.id.view_disabled)
                        if (viewDisabled != null) {
                            binding = TicketPaymentButtonBinding(
                                    view as ConstraintLayout, button, title, payoutValue, payoutDefault, viewDisabled
                            )
                            // Clicks go through requestPayin, so the payable check and the delay
                            // flag apply to every tap.
                            binder.button.setOnClickListener {
                                requestPayin(this)
                            }
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Private; only requestPayin and releaseDelay toggle this flag.
     */
    private fun setEnableDelayed(enable: Boolean) {
        enableDelayedButton = enable
        updateButtonState()
    }

    fun setEnable(enable: Boolean) {
        enableButton = enable
        updateButtonState()
    }

    fun setEnableBonusAccountConstraints(enable: Boolean) {
        enableBonusAccountConstraintsValue = enable
        updateButtonState()
    }

    fun setEnableSetPayin(enable: Boolean) {
        enableButtonPayin = enable
        updateButtonState()
    }

    fun setPayout(payout: String?) {
        // This is a string comparison: null or exactly "0.00" disables payout, and any other text,
        // such as "12.50", enables it.
        payoutEnable = (payout != null && payout != "0.00")
        binder.title.setText(translator(R.string.button_submit))
        binder.payoutValue.setText(translator(R.string.label_payout) + " " + payout)
        // payoutDefault always gets the fixed zero-payout text, whatever value was passed in.
        binder.payoutDefault.setText(translator(R.string.label_payout) + " 0.00")
        updateButtonState()
    }

    fun updateButtonState() {
        val enabled = isPayable()
        binder.viewDisabled.setVisible(!enabled)
        binder.button.background = binder.root.context.getDrawable(
                if (enabled) R.drawable.background_ticket_green_button
                else R.drawable.background_ticket_grey_button
        )
    }

    /**
     * For example, setPayout("0.00") makes this false even when the other four flags are true.
     */
    fun isPayable(): Boolean {
        return enableButton
                && payoutEnable
                && enableDelayedButton
                && enableButtonPayin
                && enableBonusAccountConstraintsValue
    }

    companion object {
        fun releaseDelay(widget: TicketPaymentButtonWidget) {
            widget.setEnableDelayed(true)
        }

        /**
         * Takes the widget explicitly, so the same check and delay apply whoever triggers the
         * pay-in.
         */
        fun requestPayin(widget: TicketPaymentButtonWidget) {

            // The button must be payable; otherwise the request does nothing.
            if (widget.isPayable()) {
                // Clearing the flag greys the button at once, and isPayable stays false until
                // releaseDelay runs.
                widget.setEnableDelayed(false)
                // The coroutine runs releaseDelay later on the main thread. It belongs to
                // GlobalScope, so it is not cancelled along with the widget.
                GlobalScope.launch(Dispatchers.Main) {
                    releaseDelay(widget)
                }
                // The listener runs synchronously inside the click, after the delay flag has
                // already been cleared.
                widget.listener?.invoke(EmptyEventY)
            }
        }
    }
}
