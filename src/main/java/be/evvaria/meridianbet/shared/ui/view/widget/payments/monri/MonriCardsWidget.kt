/*
 * Collects a Monri card payment: a saved card picked in the embedded
 * AutocompleteChooseCardMonriWidget, or for its new-card entry a form of number, month, year, CVV
 * and holder fields. onFinishInflate must run first; it creates the binding, restricts each
 * field's input and attaches a CardsWidgetAction to each field and to the saved-card picker.
 * bindPaymentMethod then reads the save-card and terms flags that drive isValid and
 * updateCheckboxesVisibility. The validate methods mark fields with errors and then call
 * notifyValidity, which reports changes through the callback from setOnValidityChanged.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import databinding.MonriCardsBinding
import app.config.StringResolver
import payment.Action
import app.util.SharedUtils
import app.ui.dialogs.setVisible
import app.lorvanor.CardNumberFormatWatcher
import app.lorvanor.ThreeDigitTextWatcher
import app.payment.monricard.CardsWidgetAction
import java.util.Calendar

class MonriCardsWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var _binding: MonriCardsBinding? = null

    /**
     * Throws until onFinishInflate has inflated the layout, so every method touching it must come
     * after that.
     */
    private val binding get() = _binding!!

    private var onValidityChanged: ((Boolean) -> Unit)? = null
    /**
     * Last value reported; starting false means the first check that finds the form valid fires
     * the callback.
     */
    private var valid = false
    val translator = StringResolver.getInstance(context)
    /**
     * Null until onCardSelected runs; a panToken of "" or "new" marks the new-card entry.
     */
    private var selectedCard: MonriCardUI? = null
    private var saveCardOption = false
    private var termsAndConditions = false
    private var onCardClick: ((MonriCardUI) -> Unit)? = null
    private var checkboxListener: ((Any?) -> Unit)? = null

    fun bindPaymentMethod(paymentMethodUI: PaymentMethodUI) {
        // Both flags fall back to false when there are no client params.
        saveCardOption = paymentMethodUI.paymentClientParam?.saveCardOption ?: false
        termsAndConditions = paymentMethodUI.paymentClientParam?.termsAndConditionsButton ?: false
        binding.cardNumber.bindHint(translator.invoke(R.string.all_s_card_number))
        binding.month.bindHint("")
        binding.year.bindHint("")
        binding.cvv.bindHint("")
        binding.cardHolder.bindHint(translator.invoke(R.string.all_s_card_holder))

        if (termsAndConditions) {
            binding.checkboxTerms.setLinkedText(
                "${translator.invoke(R.string.lm_s_i_accept)} ${translator.invoke(R.string.lm_s_terms_and_con)}",
                translator.invoke(R.string.lm_s_terms_and_con),
                paymentMethodUI.paymentClientParam?.termsAndConditionsUrl,
                false,
            )

            // Ticking the box while the new-card entry is selected opens the form; unticking does
            // not hide it again.
            binding.checkboxTerms.onCheckBoxClick = {
                notifyValidity()

                if (it && selectedCard != null && (selectedCard!!.panToken == "" || selectedCard!!.panToken == "new")) {
                    binding.newCardLayout.setVisible(true)
                }
            }
            // Copies the listener held right now, so setCheckboxListener has to be called before
            // bindPaymentMethod to reach the checkbox.
            binding.checkboxTerms.onTextClick = checkboxListener
        }

        binding.checkboxSaveCards.setLinkedText(
            translator.invoke(R.string.lm_s_save_card),
            null,
            null,
            false,
        )
    }

    fun getData(): MonriPanTokenValue {
        // A saved token such as "abc123" is returned; "new", "" or no selection all yield
        // MonriPanTokenValue(null).
        if (selectedCard?.panToken != "new" && selectedCard?.panToken != "") {
            return MonriPanTokenValue(selectedCard?.panToken)
        }
        return MonriPanTokenValue(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        _binding = MonriCardsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.cardDateLabel.text = translator.invoke(R.string.all_s_card_date)
        binding.cvvLabel.text = translator.invoke(R.string.all_s_card_cvv)

        binding.apply {
            cardNumber.input.addTextChangedListener(CardNumberFormatWatcher(cardNumber.input, 2))
            // Each source gets its own index: number 0, month 1, year 2, CVV 3, holder 4,
            // saved-card selection 5.
            cardNumber.onValueChanged = CardsWidgetAction(this@MonriCardsWidget, 0)

            month.onValueChanged = CardsWidgetAction(this@MonriCardsWidget, 1)

            year.onValueChanged = CardsWidgetAction(this@MonriCardsWidget, 2)

            cvv.input.addTextChangedListener(ThreeDigitTextWatcher(cvv.input, 2))
            cvv.onValueChanged = CardsWidgetAction(this@MonriCardsWidget, 3)

            cardHolder.onValueChanged = CardsWidgetAction(this@MonriCardsWidget, 4)

            savedCards.onCardSelected = CardsWidgetAction(this@MonriCardsWidget, 5)

            cardNumber.input.keyListener = DigitsKeyListener.getInstance("0123456789 ")
            cardNumber.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // 16 digits plus three spaces, e.g. "1234 5678 9012 3456" is 19 characters.
            cardNumber.input.filters = arrayOf(InputFilter.LengthFilter(16 + 3))

            month.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            month.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            month.input.filters = arrayOf(InputFilter.LengthFilter(2))

            year.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            year.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            year.input.filters = arrayOf(InputFilter.LengthFilter(2))

            cvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            cvv.input.inputType = InputType.TYPE_CLASS_NUMBER
            cvv.input.filters = arrayOf(InputFilter.LengthFilter(3))
        }
    }

    fun showSavedCards(list: List<MonriCardUI>) {
        // The picker binds what SharedUtils.appendNewCard returns and is hidden when that is
        // empty; the new-card form stays hidden until a selection opens it.
        val items = SharedUtils.appendNewCard(list)
        binding.newCardLayout.setVisible(false)
        binding.savedCards.setVisible(items.isNotEmpty())
        binding.savedCards.bindCards(items)
    }

    fun isValid(): Boolean {
        // Card field checks do not count here; with terms disabled the form is always valid.
        return if (termsAndConditions) binding.checkboxTerms.getValue() else true
    }

    fun setOnCardClick(listener: (MonriCardUI) -> Unit) {
        onCardClick = listener
        // Forwards through the field, so the picker calls the listener set most recently.
        binding.savedCards.onCardClick = {
            onCardClick?.invoke(it)
        }
    }

    fun updateCheckboxesVisibility() {
        binding.checkboxTerms.setVisible(termsAndConditions)
        binding.checkboxSaveCards.setVisible(saveCardOption)
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.setVisible(visible)
    }

    fun setOnValidityChanged(callback: (Boolean) -> Unit) {
        onValidityChanged = callback
    }

    fun notifyValidity() {
        val isValidNow = isValid()
        // Fires only on a change, so repeated checks with the same result stay silent.
        if (valid != isValidNow) {
            valid = isValidNow
            onValidityChanged?.invoke(valid)
        }
    }

    fun setCheckboxListener(listener: ((Any?) -> Unit)) {
        checkboxListener = listener
    }

    /** The card the saved-cards list reports a tap on goes here (CardsWidgetAction kind 6). */
    val paymentListener: ((MonriCardUI) -> Unit)?
        get() = onCardClick

    fun validateCardNumber(text: String) {
        // Reads the field itself and ignores text: "4111 1111 1111 1111" strips to 16 digits and
        // passes, 15 digits or an empty field shows the card error.
        val cardNumberValue = binding.cardNumber.value?.replace(" ", "")
        if (cardNumberValue?.length == 16) {
            binding.cardNumber.clear()
        } else {
            binding.cardNumber.showError(translator.invoke(R.string.all_s_error_card))
        }
        notifyValidity()
    }

    fun validateExpiryMonth(text: String) {
        val monthText = binding.month.input.text.toString()
        if (monthText.isNotEmpty() && monthText.length <= 2) {
            // Example: "07" gives 7 and passes; "0", "13" or "" show the month error.
            val monthValue = monthText.toIntOrNull()
            if (monthValue != null && monthValue in 1..12) {
                binding.month.clear()
            } else {
                binding.month.showError(translator.invoke(R.string.all_s_error_month))
            }
        } else {
            binding.month.showError(translator.invoke(R.string.all_s_error_month))
        }
        notifyValidity()
    }

    fun validateExpiryYear(text: String) {
        val yearText = binding.year.input.text.toString()
        val yearValue = yearText.toIntOrNull()
        // Compares with the current year modulo 100: if that is 25, "25" and "30" pass, "24"
        // fails, and "5" fails for having one digit.
        if (yearText.length == 2 && yearValue != null && yearValue >= Calendar.getInstance()
                .get(Calendar.YEAR) % 100
        ) {
            binding.year.clear()
        } else {
            binding.year.showError(translator.invoke(R.string.all_s_error_year))
        }
        notifyValidity()
    }

    fun validateCvv(text: String) {
        // Only length is checked, the key listener already allows digits alone: "12" fails, "123"
        // passes.
        if (binding.cvv.input.text.toString().length == 3) {
            binding.cvv.clear()
        } else {
            binding.cvv.showError(translator.invoke(R.string.all_s_error_cvv))
        }
        notifyValidity()
    }

    fun onCardSelected(card: MonriCardUI) {
        // Kept both in the shared Action.selectedCardPanToken and locally for getData and the
        // terms checkbox handler.
        Action.selectedCardPanToken = card.panToken
        selectedCard = card
        // The new card form shows for the new-card entry once the terms, if enabled, are accepted
        binding.newCardLayout.setVisible((card.panToken == "" || card.panToken == "new") && isValid())
        notifyValidity()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
