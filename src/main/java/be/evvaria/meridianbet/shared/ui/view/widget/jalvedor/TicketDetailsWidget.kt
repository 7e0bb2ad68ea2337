package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ticket.EmptyEventE
import app.ticket.JalvedorEvent
import app.ticket.TicketAccountTypeChangedEvent
import app.ticket.listeners.DispatchLambda
import app.ui.dialogs.ViewUtils
import app.ui.dialogs.parseDoubleOrZero
import app.ui.jalvedor.TicketDetailsLambda
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import callbacks.EventCallback

/**
 * The lower part of the bet slip: the account to pay from, the stake and its quick amounts, the
 * pay-in with its tax split, the quick code, "accept changes" and the pay-in button. The parts'
 * events go to listener, through dispatchEvent.
 */
class TicketDetailsWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val translator: (Int) -> String = StringResolver.dispatcher(context)

    /** The slip's handler of the widget's events. */
    @JvmField
    var listener: EventCallback? = null

    /** The same handler, as the quick-amount buttons name it. */
    val onEvent: EventCallback? get() = listener

    lateinit var accountTypes: TicketAccountTypesWidget
        private set
    lateinit var stake: TicketStakeWidget
        private set
    lateinit var paymentField: TicketPaymentFieldWidget
        private set
    lateinit var paymentButton: TicketPaymentButtonWidget
        private set
    lateinit var fastCode: TicketFastCodeWidget
        private set
    lateinit var taxOptimization: WidgetTaxOptimization
        private set
    lateinit var keyboard: NumericTicketKeyboardWidget
        private set
    private lateinit var acceptChanges: CheckBox

    /** The quick stake amounts; each button's tag is its amount, or "All" for the whole balance. */
    var paymentButtons: List<View> = emptyList()
        private set

    private var ticket: TicketUI? = null
    /** The stake the player last typed, until the server's ticket has it. */
    private var typedStake: Double? = null
    private var account: MyAccountUI? = null

    /** The account type the slip pays from: 0 standard, 1 bonus, 2 sport bonus. */
    val walletType: Int get() = accountTypes.selected

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.ticket_details_widget, this, false)
        addView(view)
        accountTypes = view.findViewById(R.id.ticket_details_account_types)!!
        stake = view.findViewById(R.id.ticket_details_stake)!!
        paymentField = view.findViewById(R.id.ticket_details_payment_field)!!
        paymentButton = view.findViewById(R.id.ticket_details_payment_button)!!
        fastCode = view.findViewById(R.id.ticket_details_fast_code)!!
        taxOptimization = view.findViewById(R.id.ticket_details_tax_optimization)!!
        keyboard = view.findViewById(R.id.ticket_details_keyboard)!!
        acceptChanges = view.findViewById(R.id.ticket_details_accept_changes)!!
        paymentButtons = listOf(
            view.findViewById<Button>(R.id.ticket_details_amount_one)!!,
            view.findViewById<Button>(R.id.ticket_details_amount_two)!!,
            view.findViewById<Button>(R.id.ticket_details_amount_three)!!,
            view.findViewById<Button>(R.id.ticket_details_amount_all)!!
        )
        acceptChanges.text = translator(R.string.any_changes)
        stake.setup("STAKE_FILED")
        stake.setLabel(translator(R.string.stake))
        paymentField.showPayment(null)
        // The parts' events pass through dispatchEvent (kinds 0 and 1) or straight to the slip.
        stake.listener = { TicketDetailsLambda(this, 0).invoke(it) }
        paymentField.listener = { TicketDetailsLambda(this, 1).invoke(it) }
        paymentButton.listener = { TicketDetailsLambda(this, 2).invoke(it) }
        fastCode.setListener(EventCallback { TicketDetailsLambda(this, 0).invoke(it) })
        taxOptimization.setListener { listener?.invoke(app.ticket.SetTaxOptimizationValue(it as Int)) }
        keyboard.setListener { TicketDetailsLambda(this, 2).invoke(it) }
        paymentButtons.forEachIndexed { index, button ->
            button.setOnClickListener { onQuickAmount(index) }
        }
    }

    /**
     * A quick amount was tapped: "All" puts the whole balance of the chosen account in the stake,
     * any other button its own amount; the slip then hears that the stake was entered.
     */
    private fun onQuickAmount(index: Int) {
        val tag = paymentButtons[index].tag
        paymentField.setPaymentValue(if (tag == "All") MoneyFormatter.format(balanceOf(walletType)) else tag.toString())
        onEvent?.invoke(EmptyEventE.INSTANCE)
    }

    /** The events of the parts: an input asking for the keypad opens this widget's keypad. */
    fun dispatchEvent(event: JalvedorEvent) {
        if (event is app.ticket.StakeChangeEvent) typedStake = event.newValue.parseDoubleOrZero()
        if (event is app.ticket.InitKeyboardEvent) {
            showKeyboard(true)
            keyboard.setInputConnection(event.view.onCreateInputConnection(android.view.inputmethod.EditorInfo()))
        }
        listener?.invoke(event)
    }

    fun bindTicket(ticket: TicketUI) {
        this.ticket = ticket
        accountTypes.onTypeSelected = DispatchLambda(19, this, ticket)
        // The stake being typed is not written over: not by the same amount, nor, until the server has it, by the
        // answers to earlier keys (a key of the slip's pad empties the field before it writes the new text) or an
        // older stored ticket.
        if (ticket.stake == typedStake) typedStake = null
        if (typedStake == null && stake.input.text.toString().parseDoubleOrZero() != ticket.stake) stake.setAmount(ticket.stake)
        paymentField.showPayment(MoneyFormatter.format(ticket.payin))
        paymentButton.setPayout(MoneyFormatter.format(ticket.maximumBetwin))
        // The split shows only when the server offers it for this ticket.
        ViewUtils.setVisible(taxOptimization, ticket.splitTicket && walletType == 0)
    }

    fun updateTaxOptimizationVisibility(visible: Boolean) {
        ViewUtils.setVisible(taxOptimization, visible && ticket?.splitTicket == true)
    }

    fun isAcceptChangesChecked(): Boolean = acceptChanges.isChecked

    fun setAcceptChanges(checked: Boolean) {
        acceptChanges.isChecked = checked
    }

    fun setEnableButtonDepositPayin(enable: Boolean) {
        paymentButton.setEnableSetPayin(enable)
    }

    /** The pay-in was sent and answered: the button works again and the keypad closes. */
    fun onPayinFinished() {
        paymentButton.setEnableSetPayin(true)
        showKeyboard(false)
    }

    fun setPayinValue(value: Double) {
        paymentField.setData(MoneyFormatter.format(value))
    }

    fun updatePayinAmount(value: Double) {
        paymentField.setData(MoneyFormatter.format(value))
    }

    fun showKeyboard(show: Boolean) {
        ViewUtils.setVisible(keyboard, show)
    }

    /** The account tabs show each account's balance; the bonus tab only when there is bonus money. */
    fun updateAccountBalances(account: MyAccountUI?) {
        this.account = account
        val balances = account?.balances
        accountTypes.setTabThreeText(translator(R.string.label_standard_account), balances?.let { MoneyFormatter.format(it.standardBalanceAmount) })
        accountTypes.setTabOneText(translator(R.string.label_bonus_account), balances?.let { MoneyFormatter.format(it.bonusBalanceAmount) })
        accountTypes.setTabOneVisible((balances?.bonusBalanceAmount ?: 0.0) > 0.0)
    }

    /** With money on the standard account, the slip pays from it. */
    fun setStandardAccountIfHasMoney(account: MyAccountUI) {
        if ((account.balances?.standardBalanceAmount ?: 0.0) > 0.0 && walletType != 0) {
            accountTypes.selectType(0, true)
        }
    }

    private fun balanceOf(type: Int): Double {
        val balances = account?.balances ?: return 0.0
        return if (type == 1) balances.bonusBalanceAmount else balances.standardBalanceAmount
    }

    companion object {
        /**
         * The account type changed (DispatchLambda kind 19): the tax split applies to the standard
         * account only, and the slip hears the new type for the ticket.
         */
        @JvmStatic
        fun updateTaxOptimizationVisibility(widget: TicketDetailsWidget, ticket: TicketUI, type: Int) {
            widget.updateTaxOptimizationVisibility(type == 0)
            widget.listener?.invoke(TicketAccountTypeChangedEvent(type, ticket))
        }
    }
}
