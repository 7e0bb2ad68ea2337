/*
 * Collects card details for a Monri payment and shows one of three views: a saved card, a form for
 * a new card, or a list of other cards. Which view shows depends on the selected tab and on
 * whether the selected card's panToken is "new". Each field handler checks its own input, shows or
 * clears an error, moves focus to the next field and calls notifyValidityChanged. That method runs
 * isFormValid again and tells the listener only when the result flips. onFinishInflate must run
 * before any other method, and getData returns a nested map built from whichever view is visible.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import binding.WidgetMonriSelectCardsBinding
import app.config.StringResolver
import app.payment.monricard.ExpiredCardsAdapter
import app.ui.dialogs.ViewUtils.setVisible
import app.util.SharedUtils
import app.lorvanor.CardNumberFormatWatcher
import app.lorvanor.ThreeDigitTextWatcher
import java.util.Calendar

class MonriSelectCardsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }

    private var binding: WidgetMonriSelectCardsBinding? = null
    val translator = StringResolver.translator(context)
    private var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Last validity sent to the listener. It starts false, so the first notification only fires
     * once the form becomes valid.
     */
    private var valid = false
    /**
     * Set in bindPaymentMethod. When true, isFormValid also requires the terms checkbox to be
     * checked, whatever view is shown.
     */
    private var termsRequired = false

    /**
     * Throws NullPointerException if called before onFinishInflate has assigned binding.
     */
    private fun getBinding(): WidgetMonriSelectCardsBinding = binding!!

    private var cards: List<MonriCardUI> = ArrayList()
    /**
     * While null, updateVisibility on the first tab shows the saved-card view, because null !=
     * "new" is true.
     */
    private var selectedCard: MonriCardUI? = null

    /**
     * Must be assigned before bindPaymentMethod, which copies it into the checkbox's onTextClick
     * only once.
     */
    var termsCallback: ((String?) -> Unit)? = null

    /**
     * Tab 0 is the selected card and tab 1 is the other-cards list.
     */
    private var selectedTab = DEFAULT_TAB_INDEX

    fun setValidityListener(l: (Boolean) -> Unit) {
        // Call this only after inflation, because it reaches into the binding to hook up the
        // saved-card CVV listener.
        validityListener = l
        // A CVV change on the saved-card widget is checked again through notifyValidityChanged.
        getBinding().monriSelectedCard.cvvValidityListener = { notifyValidityChanged() }
    }

    fun getData(): HashMap<String, Any> {
        // Checks views in the same order as isFormValid, so the data sent matches the view that
        // was validated.
        return when {
            getBinding().monriSelectedCard.isVisible -> getBinding().monriSelectedCard.getData()
            // the other cards list carries no payment data
            getBinding().cardsList.isVisible -> HashMap()
            else -> getNewCardData()
        }
    }

    private fun getNewCardData(): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        data["type"] = "card"
        val innerData = HashMap<String, Any>()
        // A null value is sent as an empty string.
        innerData["pan"] = getBinding().cardNumber.value ?: ""
        innerData["cvv"] = getBinding().cvv.value ?: ""
        // expiry date as year followed by month
        innerData["expiration_date"] = getBinding().year.value + getBinding().month.value
        // Sent as text, for example "true" or "false".
        innerData["tokenize_pan"] = getBinding().saveCard.getValue().toString()
        data["data"] = innerData
        return data
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing true attaches the inflated layout as a child of this widget.
        binding = WidgetMonriSelectCardsBinding.inflate(LayoutInflater.from(context), this, true)

        binding!!.apply {
            dateLabel.text = translator(R.string.all_s_card_date)
            cvvLabel.text = translator(R.string.all_s_card_cvv)

            cardNumber.input.addTextChangedListener(CardNumberFormatWatcher(cardNumber.input, 1))
            // A valid number clears the error and moves focus to the month field. Every change
            // checks the whole form again.
            cardNumber.onValueChanged = {
                val valid = isCardNumberValid()
                if (!valid) {
                    cardNumber.showError(translator(R.string.all_s_error_card))
                } else {
                    cardNumber.clear()
                    month.requestFocus()
                }
                notifyValidityChanged()
            }

            // Same pattern as the card number: a valid month clears the error and focuses the year
            // field.
            month.onValueChanged = {
                val monthValid = isMonthValid()
                if (!monthValid) {
                    month.showError(translator(R.string.all_s_error_month))
                } else {
                    month.clear()
                    year.requestFocus()
                }
                notifyValidityChanged()
            }

            // A valid year moves focus to the CVV field.
            year.onValueChanged = {
                val yearValid = isYearValid()
                if (!yearValid) {
                    year.showError(translator(R.string.all_s_error_year))
                } else {
                    year.clear()
                    cvv.requestFocus()
                }
                notifyValidityChanged()
            }

            cvv.input.addTextChangedListener(ThreeDigitTextWatcher(cvv.input, 1))
            cvv.onValueChanged = {
                val cvvValid = cvv.input.text.toString().length == 3
                if (cvvValid) cvv.clear() else cvv.showError(translator(R.string.all_s_error_cvv))
                notifyValidityChanged()
            }

            val filterNumbers = " "
            // Spaces are allowed alongside digits so that formatted numbers are accepted.
            cardNumber.input.keyListener = DigitsKeyListener.getInstance("0123456789$filterNumbers")
            cardNumber.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // Sixteen digits grouped by three spaces come to 19 characters.
            cardNumber.input.filters = arrayOf(InputFilter.LengthFilter(19))

            month.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            month.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            month.input.filters = arrayOf(InputFilter.LengthFilter(2))

            year.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            year.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            year.input.filters = arrayOf(InputFilter.LengthFilter(2))

            cvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            cvv.input.inputType = InputType.TYPE_CLASS_NUMBER
            cvv.input.filters = arrayOf(InputFilter.LengthFilter(3))

            // A tab change records the index, switches views and checks validity again, since the
            // visible view decides which rules apply.
            cardTabs.setTabs(
                { index ->
                    selectedTab = index
                    updateVisibility()
                    notifyValidityChanged()
                },
                listOf(
                    translator(R.string.lm_selected_card),
                    translator(R.string.lm_other_cards)
                )
            )
            cardTabs.setSelected(DEFAULT_TAB_INDEX)

            cardsList.apply {
                if (adapter == null) {
                    // The adapter is created only once. Tapping a card selects it, returns to the
                    // first tab and binds it into the saved-card view. If that card's panToken is
                    // "new", updateVisibility shows the new-card form instead.
                    adapter = ExpiredCardsAdapter {
                        selectedCard = it
                        selectedTab = DEFAULT_TAB_INDEX
                        cardTabs.setSelected(DEFAULT_TAB_INDEX)
                        monriSelectedCard.bindCard(it)
                        updateVisibility()
                        notifyValidityChanged()
                    }
                }
            }
        }
    }

    fun bindPaymentMethod(paymentMethodUI: PaymentMethodUI) {
        // Without client params, the save-card option is shown and terms are not required.
        val saveCardOption = paymentMethodUI.paymentClientParam?.saveCardOption ?: true
        termsRequired = paymentMethodUI.paymentClientParam?.termsAndConditionsButton ?: false

        getBinding().cardNumber.bindHint(translator(R.string.all_s_card_number))
        getBinding().month.bindHint("")
        getBinding().year.bindHint("")
        getBinding().cvv.bindHint("")

        setVisible(getBinding().termsCheckbox, termsRequired)
        setVisible(getBinding().saveCard, saveCardOption)

        if (termsRequired) {
            getBinding().termsCheckbox.setLinkedText(
                "${translator(R.string.lm_s_i_accept)} ${translator(R.string.lm_s_terms_and_con)}",
                translator(R.string.lm_s_terms_and_con),
                paymentMethodUI.paymentClientParam?.termsAndConditionsUrl,
                true
            )
            getBinding().termsCheckbox.apply {
                // Checking or unchecking the terms box checks the form again.
                onCheckBoxClick = { notifyValidityChanged() }
                onTextClick = termsCallback
            }
        }
        getBinding().saveCard.setLinkedText(
            translator(R.string.lm_s_save_card),
            null,
            null,
            false
        )
    }

    fun isCardNumberValid(): Boolean {
        // A null value is invalid. Spaces are ignored, so "1234 5678 9012 3456" passes with 16
        // digits, while 15 or 19 digits fail.
        val number = getBinding().cardNumber.value ?: return false
        return number.replace(" ", "").length == 16
    }

    fun isMonthValid(): Boolean {
        val text = getBinding().month.input.text.toString()
        // "07" passes, but "7", "00" and "13" fail.
        if (text.length != 2) return false
        val month = text.toIntOrNull() ?: return false
        return month in 1..12
    }

    // two-digit year that is not before the current one
    fun isYearValid(): Boolean {
        val text = getBinding().year.input.text.toString()
        if (text.length != 2) return false
        val year = text.toIntOrNull() ?: return false
        // Only the last two digits of the year are compared. If currentYear % 100 is 30, then "29"
        // fails and "30" passes.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        return year >= currentYear % 100
    }

    fun isFormValid(): Boolean {
        // Terms are checked first, so an unchecked box blocks every view.
        if (termsRequired && !getBinding().termsCheckbox.getValue()) return false

        return when {
            getBinding().monriSelectedCard.isVisible -> getBinding().monriSelectedCard.isCvvValid()

            // The list view is never valid. Picking a card switches back to the first tab.
            getBinding().cardsList.isVisible -> false

            else -> {
                isCardNumberValid() &&
                        isMonthValid() &&
                        isYearValid() &&
                        getBinding().cvv.input.text.toString().length == 3
            }
        }
    }

    fun notifyValidityChanged() {
        val valid = isFormValid()
        // The listener fires only on a change, not on every call.
        if (this.valid != valid) {
            this.valid = valid
            validityListener?.invoke(valid)
        }
    }

    fun setCards(list: List<MonriCardUI>) {
        cards = list
        (getBinding().cardsList.adapter as ExpiredCardsAdapter?)?.submitList(SharedUtils.appendNewCard(list.filter { it.panToken != "new" }
            ))
        // The first card becomes selected. An empty list keeps the previous selectedCard.
        if (list.isNotEmpty()) {
            selectedCard = list[0]
            getBinding().monriSelectedCard.bindCard(list[0])
        }
        // This only updates visibility and does not call notifyValidityChanged.
        updateVisibility()
    }

    // a card with the "new" pan token stands for entering a new card
    fun updateVisibility() {
        setVisible(getBinding().monriSelectedCard, selectedTab == DEFAULT_TAB_INDEX && selectedCard?.panToken != "new")
        setVisible(getBinding().layoutNewCard, selectedTab == DEFAULT_TAB_INDEX && selectedCard?.panToken == "new")
        setVisible(getBinding().cardsList, selectedTab == 1)
    }
}
