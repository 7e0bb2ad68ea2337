package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.MoneyFormatter
import app.config.PriceFormatter
import app.config.StringResolver
import app.text.ActionClickListener
import app.ticket.OnOpenEvent
import app.ticket.OpenEvent
import app.ticket.RepeatTicketAction
import app.ticket.TicketItemAdapter
import app.ticket.TurboPayoutAction
import app.ticket.listeners.DispatchLambda
import app.ui.binding.KeyboardBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import callbacks.EventCallback
import registration.RegistrationAction

/**
 * A ticket as its details dialog shows it: status and figures, its items (folded away with the
 * arrow), cash-out, repeat and the automatic cash-out with its keypad. The ticket's actions go to
 * the listener given with the ticket.
 */
class TicketExpandedView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var binding: KeyboardBinding? = null
    private val requireBinding: KeyboardBinding get() = binding!!

    /** Cash-out and repeat are offered only while this is on (the dialog's ENABLE_BUTTONS). */
    var enabledButtons = true

    /** Whether the items are unfolded. */
    var isExpanded = true

    /** The automatic cash-out input's connection, which the keypad types into. */
    var inputConnection: InputConnection? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflated = KeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        binding = inflated
        inflated.expandedItems.itemAnimator = null
        NumericTicketKeyboardWidget.attachInput(inflated.autoCashWidget.input)
        inputConnection = inflated.autoCashWidget.input.onCreateInputConnection(EditorInfo())
        inflated.imageExpand.setOnClickListener(ActionClickListener(9, this, inflated))
        ViewUtils.setVisible(inflated.expandedItems, isExpanded)
        inflated.cashOutButton.text = StringResolver.resolve(R.string.cash_out, context)
        inflated.repeatButton.text = StringResolver.resolve(R.string.repeat_ticket, context)
    }

    fun setTicket(ticket: TicketUI, listener: (Any?) -> Any?) {
        val b = requireBinding
        b.statusText.text = StringResolver.statusLabel(ticket.status)
        b.payinText.text = "${StringResolver.resolve(R.string.stake, context)}: ${MoneyFormatter.format(ticket.payin)}"
        b.totalOddText.text = "${StringResolver.resolve(R.string.total_odd, context)}: ${PriceFormatter.format(ticket.maximumPrice, false)}"
        b.payoutText.text = "${StringResolver.resolve(R.string.maximum_payout, context)}: ${MoneyFormatter.format(ticket.maximumPotentialPayout)}"
        val items = (b.expandedItems.adapter as? TicketItemAdapter)
            ?: TicketItemAdapter(true, EventCallback { event ->
                // Tapping a selection opens its event.
                if (event is OnOpenEvent) listener.invoke(OpenEvent(event.eventId))
            }).also { b.expandedItems.adapter = it }
        items.submitList(ticket.ticketItems)

        ViewUtils.setVisible(b.cashOutButton, enabledButtons && ticket.cashOutAmount != null)
        b.cashOutButton.setOnClickListener { listener.invoke(TurboPayoutAction(ticket)) }
        ViewUtils.setVisible(b.repeatButton, enabledButtons && ticket.temporaryTicketCode == null)
        b.repeatButton.setOnClickListener { listener.invoke(RepeatTicketAction(ticket.ticketId)) }

        // The automatic cash-out is offered with the cash-out, and its input opens the keypad.
        ViewUtils.setVisible(b.autoCashWidget, enabledButtons && ticket.cashOutAmount != null)
        b.autoCashWidget.bindTicket(ticket, false)
        b.autoCashWidget.setListener { listener.invoke(it) }
        b.autoCashWidget.setOnInitKeyboard { DispatchLambda(1, b, this).invoke(it) }
        b.autoCashWidget.setOnHideKeyboard { RegistrationAction(b, 1).invoke() }
        b.keyboard.setListener { b.autoCashWidget.submitCashOut() }
    }

    /** The automatic cash-out was saved or failed: its input closes and empties. */
    fun resetAutoCash() {
        requireBinding.autoCashWidget.reset()
        ViewUtils.setVisible(requireBinding.keyboard, false)
    }

    fun setLoading(loading: Boolean) {
        ViewUtils.setVisible(requireBinding.progress, loading)
        requireBinding.autoCashWidget.setLoading(loading)
    }
}
