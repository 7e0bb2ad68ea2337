/*
 * Shows the expanded details of one ticket inside a ConstraintLayout. Once inflated, the view adds
 * and binds a child layout, fills its fixed labels with translated text and keeps an input
 * connection to the auto cash-out field. bindTicket then sets values, visibility and click
 * handlers from a TicketUI. The ticket status decides which payout groups appear and what color
 * the status text takes. bindTicket reads binding, so it needs onFinishInflate to have run first,
 * and setEnabledButtons only affects the repeat button if it is called before bindTicket.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.evtavio

import action.Action
import adapter.HeaderResultAdapter
import analytics.Dimension
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import callbacks.EventCallback
import Logger2.AppConfigHolder
import databinding.MyBetsExpandedViewBinding
import keyboard.KeyboardInitAction
import app.event3.WidgetCallback
import config.Strings
import app.config3.NotificationTypes
import app.config3.TicketSubStatusSets
import app.text.EventDispatcher
import ui.showIf
import app.config.MoneyFormatter
import app.config.PriceFormatter
import app.config.StringResolver
import java.text.SimpleDateFormat
import java.util.Date

class EvtaVioExpandedView : ConstraintLayout {

    /**
     * Stays null until onFinishInflate runs; reading binding before then throws.
     */
    private var _binding: MyBetsExpandedViewBinding? = null
    /**
     * Set in onFinishInflate from the auto cash-out input field and null until then.
     */
    var inputConnection: InputConnection? = null
    @JvmField var ticketListener: EventCallback? = null
    @JvmField var evtaVioListener: EventCallback? = null
    /**
     * Built with this view's context; called with a string resource id, and its result becomes
     * label text.
     */
    val translator: EventCallback = EventDispatcher(context, 11)
    /**
     * Read only inside bindTicket, so a change shows up at the next bind.
     */
    private var enabledButtons: Boolean
    private val binding: MyBetsExpandedViewBinding get() = _binding!!

    /**
     * This constructor takes context and attributes, as used for XML inflation; buttons start
     * enabled.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        enabledButtons = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated with attachToRoot false and then added by addView, so the whole
        // inflated tree sits as one child of this view.
        val view = LayoutInflater.from(context)
            .inflate(be.evvaria.meridianbet.shared.R.layout.my_bets_expanded_view, this, false)
        addView(view)
        // The binding is made from that added child, not from this view itself.
        _binding = MyBetsExpandedViewBinding.bind(view)
        binding.apply {
            // Only the total odd and stake labels get ": " appended to the translation; the other
            // labels take the translated value cast to CharSequence.
            this@EvtaVioExpandedView.binding.totalOddLabel.text =
                "${translator.invoke(R.string.total_odd)}: "
            this@EvtaVioExpandedView.binding.stakeLabel.text =
                "${translator.invoke(R.string.stake)}: "
            this@EvtaVioExpandedView.binding.maximumPayoutLabel.text =
                translator.invoke(R.string.maximum_payout) as CharSequence?
            this@EvtaVioExpandedView.binding.minimumPayoutLabel.text =
                translator.invoke(R.string.minimum_payout) as CharSequence?
            this@EvtaVioExpandedView.binding.payoutLabel.text =
                translator.invoke(R.string.label_payout) as CharSequence?
            this@EvtaVioExpandedView.binding.noBonusLabel.text =
                translator.invoke(R.string.no_bonus_money) as CharSequence?
            this@EvtaVioExpandedView.binding.bonusValueLabel.text =
                translator.invoke(R.string.bonus_value) as CharSequence?
            this@EvtaVioExpandedView.binding.combinationsLabel.text =
                translator.invoke(R.string.label_combinations) as CharSequence?
            this@EvtaVioExpandedView.binding.payinTaxLabel.text =
                translator.invoke(R.string.payin_tax) as CharSequence?
            this@EvtaVioExpandedView.binding.minPayoutTaxLabel.text =
                translator.invoke(R.string.min_payout_tax) as CharSequence?
            this@EvtaVioExpandedView.binding.maxPayoutTaxLabel.text =
                translator.invoke(R.string.max_payout_tax) as CharSequence?
            this@EvtaVioExpandedView.binding.repeatButton.text =
                translator.invoke(R.string.repeat_ticket) as CharSequence?
            this@EvtaVioExpandedView.binding.dateLabel.text = translator.invoke(R.string.label_date) as CharSequence?
            this@EvtaVioExpandedView.binding.cashOutLabel.text =
                translator.invoke(R.string.cash_out) as CharSequence?
            val port = binding.autoCashWidget.input.onCreateInputConnection(EditorInfo())
            inputConnection = port
        }
    }

    /**
     * Resets every text, visibility and listener from the given ticket, so it can run again for
     * another ticket on the same view.
     */
    fun bindTicket(
        ticket: TicketUI,
    ) {
        binding.closeButton.apply {
            setOnClickListener(Action(this@EvtaVioExpandedView, ticket, 2))
        }
        binding.apply {
            NumericTicketKeyboardWidget.attachInput(autoCashWidget.input)
            autoCashWidget.setOnInitKeyboard(KeyboardInitAction(ticket, this, this@EvtaVioExpandedView, 4))
            autoCashWidget.setOnHideKeyboard(HeaderResultAdapter(this, 3))
            val ticketListenerCallback = WidgetCallback(this, 24)
            keyboard.setListener(ticketListenerCallback)
            NumericTicketKeyboardWidget.attachInput(this@EvtaVioExpandedView.binding.autoCashWidget.input)
            val context = root.context
            // True only for statuses in the pending set. Pending tickets show potential payout
            // groups and hide pendingGroup; all other tickets do the reverse.
            val showKeyboard = ticket.status in NotificationTypes.pendingStatuses
            stakeValue.text = MoneyFormatter.format(ticket.payin) + " " + Strings.currency
            // All three conditions must hold. For example, a minimum payout of 5.0 with 2
            // combinations on a pending ticket is shown; the same ticket with 1 combination is
            // hidden.
            minimumPayoutLabel.showIf(
                ticket.minimumPotentialPayout > 0.0 && ticket.combinationCount > 1 && showKeyboard
            )
            potentialPayoutGroup.showIf(ticket.maximumPotentialPayout > 0.0 && showKeyboard)
            maxPotentialPayoutText.text =
                MoneyFormatter.format(ticket.maximumPotentialPayout) + " " + Strings.currency
            pendingGroup.showIf(!showKeyboard)
            Log.e(
                "TICKET_DETAILS",
                showKeyboard.toString() + ", " + ticket.status + ", " + MoneyFormatter.format(ticket.payout)
            )
            payoutText.text = MoneyFormatter.format(ticket.payout)
            maxPayoutTaxGroup.showIf(ticket.showMaxPayoutTax)
            minPayoutTaxGroup.showIf(ticket.showMinPayoutTax)
            payinTaxGroup.showIf(ticket.showPayinTax)
            minBetwinTaxText.text = MoneyFormatter.format(ticket.minimumBetwinTax)
            maxBetwinTaxText.text = MoneyFormatter.format(ticket.maximumBetwinTax)
            payinTaxText.text = MoneyFormatter.format(ticket.payinTax)
            ticketStatusLabel.text =
                StringResolver.resolve(R.string.ticket_status, context)
            ticketStatusText.text =
                (StringResolver.statusLabel(ticket.status))
            // The winning set is checked first, then losing, then pending. A status found in more
            // than one set takes the first matching color, and any unlisted status falls back to
            // the grey color.
            ticketStatusText.run {
                setTextColor(
                    this@apply.root.context.getColor(
                        when (ticket.status) {
                            in NotificationTypes.winningStatuses -> R.color.green_17BB00
                            in NotificationTypes.losingStatuses -> R.color.red_CF3A33
                            in NotificationTypes.pendingStatuses -> R.color.grey_light_7B7B7B
                            else -> R.color.grey_light_7B7B7B
                        }
                    )
                )
            }
            bonusGroup.showIf(ticket.bonusAmount != 0.0)
            // A null noBonusValue leaves the text null, which the TextView shows as empty.
            noBonusText.text = (ticket.noBonusValue)?.let { MoneyFormatter.format(it) }
            bonusValueText.text = ticket.bonusAmount?.let { MoneyFormatter.format(it) } ?: ""
            combinationGroup.showIf(ticket.combinationCount > 1)
            combinationsText.text = ticket.combinationCount.toString()
            maximumPriceText.text = PriceFormatter.format(ticket.maximumPrice, false)
            // The timestamp is read as epoch milliseconds and formatted with the device's default
            // locale and time zone.
            val simpleDateFormat =
                SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(ticket.timestamp))
            dateText.apply {
                text = simpleDateFormat
                showIf(simpleDateFormat.isNotEmpty())
            }
            // The label depends only on the sub-status, not on whether a cash-out amount exists.
            cashOutLabel.showIf(ticket.subStatus in TicketSubStatusSets.cashOutSubStatuses)
            // The button appears for any non-null amount. Its text embeds the raw number, not a
            // MoneyFormatter result, so 12.5 prints as 12.5.
            val isCashOutButtonVisible = ticket.cashOutAmount != null
            cashOutButton.showIf(isCashOutButtonVisible)
            cashOutButton.text =
                "${StringResolver.resolve(R.string.turbo_payout, context)} ${ticket.cashOutAmount} ${Strings.currency}"
            // A null initialConfiguration counts as disabled, and both configuration flags plus a
            // cash-out amount are needed.
            val isAutoCashOutAvailable =
                isCashOutButtonVisible && (AppConfigHolder.initialConfiguration?.enableAutomaticCashOut == true) && (Strings.automaticCashOutEnabled)
            // The keyboard also needs Dimension.ticketId to equal this ticket's id, so only the
            // matching ticket shows it.
            keyboard.showIf(isAutoCashOutAvailable && (Dimension.ticketId == ticket.ticketId))
            autoCashWidget.setVisible(isAutoCashOutAvailable)
            autoCashWidget.setListener(WidgetCallback(this@EvtaVioExpandedView, 25))
            // The widget gets the ticket with cashOutFlag set to true, and its expanded state is
            // refreshed right after.
            autoCashWidget.bindTicket(ticket = ticket, cashOutFlag = true)
            autoCashWidget.updateExpandedState()
            // Tickets with a temporaryTicketCode never show the button, whatever enabledButtons
            // holds.
            repeatButton.showIf(ticket.temporaryTicketCode == null && enabledButtons)
            // Both handlers capture this view and the current ticket and differ only by the
            // integer argument. Rebinding replaces them.
            cashOutButton.setOnClickListener(Action(this@EvtaVioExpandedView, ticket, 0))
            repeatButton.setOnClickListener(Action(this@EvtaVioExpandedView, ticket, 1))
        }
    }

    /**
     * Only stores the flag; nothing is shown or hidden until bindTicket runs.
     */
    fun setEnabledButtons(enabled: Boolean) {
        enabledButtons = enabled
    }

    /**
     * Writes the same field as the public evtaVioListener property, replacing any earlier
     * listener.
     */
    fun setEvtaVioListener(event: EventCallback?) {
        evtaVioListener = event
    }

    /**
     * Writes the same field as the public ticketListener property, replacing any earlier listener.
     */
    fun setTicketListener(event: EventCallback?) {
        ticketListener = event
    }
}
