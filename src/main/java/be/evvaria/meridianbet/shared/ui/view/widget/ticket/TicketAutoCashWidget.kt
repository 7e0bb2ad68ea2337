/*
 * A collapsible Android view that lets the user set or cancel an automatic cash-out amount on a
 * ticket. onFinishInflate inflates the binding and wires the listeners, and bindTicket then loads
 * the ticket's limits and labels. Each edit of the input runs updateInputState, which uses
 * isAmountValid to enable the setup button. The setup button sends an AddAutoCashValue event
 * through cashOutListener. Dimension.lastTicketId and Dimension.lastEnteredAmount are shared
 * state: they record which ticket was last expanded and which amount to restore into the input.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import analytics.Dimension
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.StringResolver
import config.Strings
import app.ticket.AddAutoCashValue
import app.ticket.TicketEvent
import app.ticket.listeners.TicketAutoCashClickListener
import app.ui.binding.TicketAutoCashBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import java.util.Locale

class TicketAutoCashWidget(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val stringProvider = StringResolver.stringResource(this.context)

    private var binding: TicketAutoCashBinding? = null
    /**
     * Throws a NullPointerException if read before onFinishInflate has inflated the binding, so
     * every method below needs inflation to have happened first.
     */
    private val requireBinding get() = binding!!
    /**
     * Decides whether the content section shows. The arrow toggles it, expand() sets it, and
     * bindTicket recomputes it when cashOutFlag is set.
     */
    var expanded = false
    var cashOutListener: ((TicketEvent) -> Unit)? = null
    var initKeyboardListener: ((View) -> Unit)? = null
    private var hideKeyboardListener: (() -> Unit)? = null
    private var minAmount: Double? = null
    private var maxAmount: Double? = null
    var ticket: TicketUI? = null
    var cashOutFlag: Boolean = false

    /**
     * Any exception thrown while parsing yields 0.0, so unreadable text is treated as a zero
     * amount.
     */
    private val amountValue: Double
        get() = try {
            ViewUtils.parseDoubleOrZero(requireBinding.editTextInput.text.toString())
        } catch (e: Exception) {
            0.0
        }

    private fun setEditText(view: EditText) {
        view.setRawInputType(InputType.TYPE_CLASS_TEXT)
        view.setTextIsSelectable(false)

        // On gaining focus, the host's keyboard callback runs and the amount stored in Dimension
        // is restored into the field.
        view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                initKeyboardListener?.invoke(v)
                populateInput()
            }
        }

        view.setOnClickListener {
            initKeyboardListener?.invoke(view)
        }
    }

    val input: EditText
        get() = requireBinding.editTextInput

    fun bindTicket(ticket: TicketUI?, cashOutFlag: Boolean) {
        this.cashOutFlag = cashOutFlag
        // Only with cashOutFlag does a rebind change expansion: the widget stays open only if this
        // ticket is the one expand() last recorded. Without the flag, expanded keeps its earlier
        // value.
        if (cashOutFlag) expanded = Dimension.lastTicketId == ticket?.ticketId
        this.ticket = ticket
        this.minAmount = ticket?.minAutomaticCashOutAmount
        this.maxAmount = ticket?.maxAutomaticCashOutAmount

        val requireBinding = requireBinding
        val hasAutoCash = ticket?.automaticCashOutAmount != null
        // For example, amount 5.0 with currency "eur" gives "5.0 €", and amount 0.0 gives empty
        // text. In the 0.0 case hasAutoCash is still true, so Cancel remains visible.
        val autoCashAmountText = ticket?.automaticCashOutAmount?.let { amount ->
            if (amount != 0.0) {
                val currency = Strings.currency
                val displayCurrency = if (currency.uppercase(Locale.ROOT) == "EUR") "€" else currency
                "$amount $displayCurrency"
            } else {
                ""
            }
        } ?: ""

        requireBinding.run {
            buttonAutoCashout.text = "${stringProvider(R.string.label_auto_cashout)} $autoCashAmountText"

            ViewUtils.setVisible(buttonCancel, hasAutoCash)

            ViewUtils.setVisible(textMin, minAmount != null)

            val maxAmountToDisplay =
                if (Strings.currency.uppercase(Locale.ROOT) == "EUR") "€" else Strings.currency
            textMax.text = "${stringProvider(R.string.label_autocash_max)} $maxAmount $maxAmountToDisplay"

            val minAmountToDisplay =
                if (Strings.currency.uppercase(Locale.ROOT) == "EUR") "€" else Strings.currency
            textMin.text = "${stringProvider(R.string.label_autocash_min)} $minAmount $minAmountToDisplay"
            updateExpandedState()
        }
    }

    /**
     * Clears the shared Dimension state, so no ticket reopens expanded and no stale amount is
     * restored later.
     */
    fun reset() {
        Dimension.lastTicketId = ""
        Dimension.lastEnteredAmount = ""
        expanded = false
        // Because expanded is now false, collapse hides the keyboard, ends loading and empties the
        // input.
        collapse()
        setLoading(false)
        requireBinding.editTextInput.setText("")
        hideKeyboardListener?.invoke()
    }

    fun setLoading(isLoading: Boolean) {
        requireBinding.run {
            ViewUtils.setVisibleOrHidden(progressSetup, isLoading)
            ViewUtils.setVisibleOrHidden(buttonSetup, !isLoading)

            val hasAutoCash = ticket?.automaticCashOutAmount != null
            // When the ticket has no automatic cash-out, neither Cancel nor its progress is shown,
            // whatever isLoading is.
            if (!hasAutoCash) {
                ViewUtils.setVisible(buttonCancel, false)
                ViewUtils.setVisibleOrHidden(progressCancel, false)
            } else {
                ViewUtils.setVisibleOrHidden(progressCancel, isLoading)
                ViewUtils.setVisibleOrHidden(
                    buttonCancel, !isLoading && ticket?.automaticCashOutAmount != null
                )
            }
        }
    }

    /**
     * Does not change expanded itself. It applies the current value and clears the input and
     * loading only when that value is false.
     */
    fun collapse() {
        updateExpandedState()
        if (!expanded) {
            hideKeyboardListener?.invoke()
            setLoading(false)
            requireBinding.editTextInput.setText("")
        }
    }

    private fun inflateBinding() {
        binding = TicketAutoCashBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateBinding()
        setEditText(requireBinding.editTextInput)
        val requireBinding = requireBinding
        requireBinding.buttonAutoCashout.text = stringProvider(R.string.label_auto_cashout)
        requireBinding.textDescription.text = stringProvider(R.string.label_auto_cashout_desc)
        requireBinding.buttonCancel.text = stringProvider(R.string.label_cancel_auto_cashout)
        requireBinding.textInputLabel.text = stringProvider(R.string.label_autocash_input)
        requireBinding.textMax.text = stringProvider(R.string.label_autocash_min)
        requireBinding.buttonSetup.text = stringProvider(R.string.label_autocash_setup)

        // Toggling through the arrow also refills the input from the stored amount, whether the
        // widget opens or closes.
        requireBinding.imageArrow.setOnClickListener {
            expanded = !expanded
            updateExpandedState()
            populateInput()
        }
        requireBinding.buttonAutoCashout.setOnClickListener { expand() }

        requireBinding.buttonSetup.setOnClickListener { submitCashOut() }
        // Cancel removes the automatic cash-out of the ticket.
        requireBinding.buttonCancel.setOnClickListener(TicketAutoCashClickListener(this, 3))

        // Every text change re-evaluates validity, background and the max hint.
        ViewUtils.addTextWatcher(requireBinding.editTextInput) { updateInputState(requireBinding, this, it) }
    }

    fun submitCashOut() {
            // Loading starts before the event is sent. A null ticket sends an empty id, and with
            // cashOutFlag the widget resets immediately after sending.
            setLoading(true)
            cashOutListener?.invoke(
                AddAutoCashValue(ticket?.ticketId ?: "", amountValue)
            )
            if (cashOutFlag) reset()
    }

    companion object {
        /** The input's state after each text change: the setup button, the background, the max hint. */
        @JvmStatic
        fun updateInputState(requireBinding: TicketAutoCashBinding, widget: TicketAutoCashWidget, it: String) = with(widget) {
            // Runs inside with(widget), so it reads the widget's private limits and validity check
            // from the companion.
            requireBinding.buttonSetup.isEnabled = isAmountValid()
            requireBinding.editTextInput.run {
                if (text.toString().trim().isEmpty()) {
                    setBackgroundResource(R.drawable.bg_autocash_input)
                } else {
                    setBackgroundResource(
                        if (isAmountValid()) R.drawable.bg_autocash_input
                        else R.drawable.bg_autocash_input_red
                    )
                }
            }

            // The max hint shows only when a maximum is known and the input is not blank.
            ViewUtils.setVisible(
                requireBinding.textMax,
                this.maxAmount != null && it.trim().isNotEmpty()
            )
        }
    }

    private fun populateInput() {
        // Only a non-empty stored amount overwrites the input, so an empty store leaves the
        // current text in place.
        if (Dimension.lastEnteredAmount.isNotEmpty()) {
            requireBinding.editTextInput.setText(Dimension.lastEnteredAmount)
        }
    }

    private fun expand() {
        expanded = true
        updateExpandedState()
        // Recording the ticket id lets a later bindTicket with cashOutFlag keep this ticket
        // expanded.
        Dimension.lastTicketId = ticket?.ticketId ?: ""
        initKeyboardListener?.invoke(requireBinding.editTextInput)
        populateInput()
    }

    fun updateExpandedState() {
        val requireBinding = requireBinding
        val content = requireBinding.content
        ViewUtils.setVisible(content, expanded)
        val drawable = if (expanded) {
            R.drawable.ic_autocash_arrow_up
        } else {
            R.drawable.ic_autocash_arrow_down
        }
        requireBinding.imageArrow.setImageResource(drawable)
    }

    /**
     * Blank text is invalid. With min 10 and max 100, "5" fails, "50" passes and "100" passes
     * because both bounds are inclusive. Text that cannot be parsed counts as 0.0, so it passes
     * only when min is null or at most zero.
     */
    fun isAmountValid(): Boolean {
        val requireBinding = requireBinding
        val text = requireBinding.editTextInput.text.toString()
        if (text.trim().isEmpty()) return false
        val currentAmount = amountValue
        // A null bound is skipped, so with no limits any non-blank text is valid.
        if (minAmount != null && currentAmount < minAmount!!) return false
        if (maxAmount != null && currentAmount > maxAmount!!) return false
        return true
    }

    fun setListener(event: (TicketEvent) -> Unit) {
        cashOutListener = event
    }

    fun setOnHideKeyboard(value: () -> Unit) {
        hideKeyboardListener = value
    }

    fun setOnInitKeyboard(value: (View) -> Unit) {
        initKeyboardListener = value
    }

    /**
     * Affects only mainView. The expanded state and the input are left untouched.
     */
    fun setVisible(value: Boolean) {
        ViewUtils.setVisible(requireBinding.mainView, value)
    }
}
