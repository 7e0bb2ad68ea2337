/*
 * Card payment form. onFinishInflate builds the views and wires each input to a validator. Every
 * validator, terms click and card pick ends in notifyValidity, which recomputes isFormValid and
 * tells validityListener only when the result flips. setPaymentMethod fixes the save-card and
 * terms options and should run before setSavedCards, which takes its card limit from it.
 * setSavedCards fills the embedded AutocompleteChooseCardWidget, and the picker's first entry
 * comes back through onCardSelected to decide whether the new-card fields show. getData packs the
 * fields into a LorvaNorValue, and prefill shows field errors from a LorvaNorValidationError.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.lorvanor

import android.content.Context
import app.lorvanor.CardNumberFormatWatcher
import app.lorvanor.ThreeDigitTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.LorvaNorValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.LorvaNorWidgetBinding
import translation.ResourceTranslator
import app.ui.dialogs.ViewUtils
import app.errors2.LorvaNorValidationError
import java.util.Calendar

class LorvaNorWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var binding: LorvaNorWidgetBinding? = null
    var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Starts false, so validityListener first hears from the widget only when the form turns
     * valid.
     */
    var lastValid: Boolean = false
    private val translator = ResourceTranslator(context, 11)

    var saveCardEnabled = false
    var termsEnabled = false

    fun getTranslator(): (Int) -> String {
        return translator
    }

    var cardSelectionCallback: ((Any?) -> Unit)? = null
    var selectedCard: LorvaNorCardUI? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false and added by hand, so the root view can be handed to
        // bindViews.
        val view = LayoutInflater.from(context).inflate(R.layout.lorva_nor_widget, this, false)
        addView(view)
        // Must come before every requireBinding below, which throws while binding is null.
        binding = bindViews(view)
        binding?.dateLabel?.text = translator(R.string.all_s_card_date)
        binding?.cvvLabel?.text = translator(R.string.all_s_card_cvv)
        requireBinding.cardNumber.input.addTextChangedListener(CardNumberFormatWatcher(requireBinding.cardNumber.input, 0))
        requireBinding.cardNumber.onValueChanged = { validateCardNumber(it) }
        requireBinding.month.onValueChanged = { validateMonth(it) }
        requireBinding.year.onValueChanged = { validateYear(it) }
        requireBinding.cvv.input.addTextChangedListener(ThreeDigitTextWatcher(requireBinding.cvv.input, 0))
        requireBinding.cvv.onValueChanged = { validateCvv(it) }
        requireBinding.cardHolder.onValueChanged = { updateDraft(it) }
        requireBinding.chooseCard.onCardChanged = { onCardSelected(it) }
        // Runs after the watchers are attached and replaces the key listener, input type and
        // length filter on the four numeric fields.
        setupInputTypes()
    }

    // Looks up every view of the inflated layout; a missing one fails with its resource name.
    private fun bindViews(view: View): LorvaNorWidgetBinding {
        // id tracks the view being looked up, so after a failed lookup leaves the run block, the
        // exception names that view's resource.
        var id = R.id.save_card_check_box
        run {
            val saveCardCheckBox = ViewBindings.findChildViewById<CommonCheckBoxWidget>(view, id) ?: return@run
            id = R.id.terms_check_box
            val termsCheckBox = ViewBindings.findChildViewById<CommonCheckBoxWidget>(view, id) ?: return@run
            id = R.id.choose_card
            val chooseCard = ViewBindings.findChildViewById<AutocompleteChooseCardWidget>(view, id) ?: return@run
            id = R.id.lorva_nor_widget_image_view_12
            // Checked only for presence; neither this view nor lorva_nor_widget_text_view_13 is
            // kept in the binding.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.card_number
            val cardNumber = ViewBindings.findChildViewById<CommonEditText>(view, id) ?: return@run
            id = R.id.card_holder
            val cardHolder = ViewBindings.findChildViewById<CommonEditText>(view, id) ?: return@run
            id = R.id.cvv
            val cvv = ViewBindings.findChildViewById<CommonEditText>(view, id) ?: return@run
            id = R.id.month
            val month = ViewBindings.findChildViewById<CommonEditText>(view, id) ?: return@run
            id = R.id.year
            val year = ViewBindings.findChildViewById<CommonEditText>(view, id) ?: return@run
            id = R.id.layout_new_card
            val layoutNewCard = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.cvv_label
            val cvvLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_amount2_stock
            val dateLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.lorva_nor_widget_text_view_13
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return LorvaNorWidgetBinding(
                view as ConstraintLayout, saveCardCheckBox, termsCheckBox, chooseCard, cardNumber,
                cardHolder, cvv, month, year, layoutNewCard, cvvLabel, dateLabel
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun setupInputTypes() {
        with(requireBinding) {
            cardNumber.input.keyListener = DigitsKeyListener.getInstance("0123456789 ")
            cardNumber.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // 19 leaves room for the 16 digits isCardNumberValid needs plus three spaces.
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
        }
    }

    fun setSavedCards(cards: List<LorvaNorCardUI>) {
        // The new-card form shows only when there are no saved cards; onCardSelected then adjusts
        // it for the chosen entry.
        ViewUtils.setVisible(requireBinding.layoutNewCard, cards.isEmpty())
        ViewUtils.setVisible(requireBinding.chooseCard, cards.isNotEmpty())
        // Falls back to 1 without a payment method or client params, so setPaymentMethod has to
        // come first for the configured limit to apply.
        val nc = paymentMethod?.paymentClientParam?.maxNumberOfSavedCards ?: 1
        // E.g. a limit of 3 with 2 saved cards gives [c1, c2, new]; 3 saved cards get no "new"
        // entry. With no saved cards and the default limit, the list is just ["new"] while the
        // picker stays hidden.
        if (nc > cards.size) {
            // Extra entry that lets the user enter a new card
            requireBinding.chooseCard.bindCards(cards.toMutableList().apply {
                add(LorvaNorCardUI("new"))
            })
        } else {
            requireBinding.chooseCard.bindCards(cards)
        }
    }

    /**
     * The JvmName moves the generated setter off setPaymentMethod, whose JVM signature would
     * otherwise clash with the function below.
     */
    @set:JvmName("assignPaymentMethod") var paymentMethod: PaymentMethodUI? = null

    fun setPaymentMethod(paymentMethodUI: PaymentMethodUI) {
        paymentMethod = paymentMethodUI
        // Missing client params turn both options off.
        saveCardEnabled = paymentMethodUI.paymentClientParam?.saveCardOption ?: false
        termsEnabled = paymentMethodUI.paymentClientParam?.termsAndConditionsButton ?: false

        requireBinding.cardNumber.bindHint(translator(R.string.all_s_card_number))
        requireBinding.month.bindHint("")
        requireBinding.year.bindHint("")
        requireBinding.cvv.bindHint("")
        requireBinding.cardHolder.bindHint(translator(R.string.all_s_card_holder))

        ViewUtils.setVisible(requireBinding.termsCheckBox, termsEnabled)
        ViewUtils.setVisible(requireBinding.saveCardCheckBox, saveCardEnabled)

        if (termsEnabled) {
            requireBinding.termsCheckBox.setLinkedText(
                "${translator(R.string.all_s_i_accept)} ${translator(R.string.all_s_terms_and_con)}",
                translator(R.string.all_s_terms_and_con),
                paymentMethodUI.paymentClientParam?.termsAndConditionsUrl,
                false
            )
            requireBinding.termsCheckBox.onCheckBoxClick = { notifyValidity() }
            // Reads termsClickHandler at this moment, so assigning it after this call does not
            // reach the checkbox.
            requireBinding.termsCheckBox.onTextClick = termsClickHandler
        }
        requireBinding.saveCardCheckBox.setLinkedText(translator(R.string.all_s_save_card), null, null, false)
    }

    var termsClickHandler: ((Any?) -> Unit)? = null

    /** Told whether the card data was turned into a payment token. */
    var tokenStatusListener: ((Boolean) -> Unit)? = null

    /**
     * chooseCard calls this on every selection, including the one bindCards makes for the first
     * entry.
     */
    fun onCardSelected(card: LorvaNorCardUI) {
        selectedCard = card
        ViewUtils.setVisible(requireBinding.layoutNewCard, card.referenceUuid == "new")
        notifyValidity()
    }

    /**
     * The holder text is not stored here; a change only re-runs the validity check.
     */
    private fun updateDraft(string: String) {
        notifyValidity()
    }

    /**
     * Each validator reads its field itself rather than the passed string, clears or shows that
     * field's error, then reports validity.
     */
    fun validateCardNumber(string: String) {
        if (isCardNumberValid()) requireBinding.cardNumber.clear()
        else requireBinding.cardNumber.showError(translator(R.string.all_s_error_card))
        notifyValidity()
    }

    fun validateMonth(string: String) {
        if (isMonthValid()) requireBinding.month.clear()
        else requireBinding.month.showError(translator(R.string.all_s_error_month))
        notifyValidity()
    }

    fun validateYear(string: String) {
        if (isYearValid()) requireBinding.year.clear()
        else requireBinding.year.showError(translator(R.string.all_s_error_year))
        notifyValidity()
    }

    fun validateCvv(string: String) {
        if (requireBinding.cvv.input.text.toString().length == 3) requireBinding.cvv.clear()
        else requireBinding.cvv.showError(translator(R.string.all_s_error_cvv))
        notifyValidity()
    }


    /**
     * A null selectedCard, before any pick, is treated as a new card.
     */
    fun isFormValid(): Boolean {
        // A saved card only needs the terms accepted, when they are shown
        if (selectedCard != null && selectedCard?.referenceUuid != "new") {
            return if (termsEnabled) requireBinding.termsCheckBox.getValue() else true
        }

        // A new card needs every field to be valid
        val cardValid = isCardNumberValid()
        val monthValid = isMonthValid()
        val yearValid = isYearValid()
        val cvvValid = requireBinding.cvv.input.text.toString().length == 3
        val holderValid = requireBinding.cardHolder.input.text.toString().length > 0
        // Terms count only when shown; a hidden checkbox never blocks the form.
        val terms = if (termsEnabled) requireBinding.termsCheckBox.getValue() else true

        return cardValid && monthValid && yearValid && cvvValid && holderValid && terms
    }

    fun isCardNumberValid(): Boolean {
        val value = requireBinding.cardNumber.value
        if (value == null) {
            return false
        }
        // E.g. "1234 5678 9012 3456" has 16 characters once spaces go and passes; 15 digits fail.
        return value.replace(" ", "").length == 16
    }

    fun isMonthValid(): Boolean {
        val month = requireBinding.month.input.text.toString()
        if (month.isEmpty() || month.length > 2) {
            return false
        }
        // E.g. "07" parses to 7 and passes, while "00" and "13" fall outside 1..12.
        month.toIntOrNull()?.let {
            return it in 1..12
        }
        return false
    }

    fun isYearValid(): Boolean {
        val year = requireBinding.year.input.text.toString()
        if (year.length != 2) {
            return false
        }
        year.toIntOrNull()?.let {
            // Compares two-digit years: if Calendar reports a year ending in 30, "30" passes and
            // "29" fails.
            return it >= Calendar.getInstance().get(Calendar.YEAR) % 100
        }
        return false
    }

    fun notifyValidity() {
        val valid = isFormValid()
        // Only a change of result reaches the listener, so repeated edits on a still-invalid form
        // stay silent.
        if (lastValid != valid) {
            lastValid = valid
            validityListener?.invoke(valid)
        }
    }

    /**
     * Throws until onFinishInflate has bound the layout.
     */
    val requireBinding: LorvaNorWidgetBinding
        get() = binding!!

    fun setCardActionListener(callback: ((Any?) -> Unit)?) {
        cardSelectionCallback = callback
        // The lambda reads cardSelectionCallback on each click, so later changes to that property
        // take effect.
        requireBinding.chooseCard.onNewCardClick = { cardSelectionCallback?.invoke(it) }
    }

    /**
     * The card number goes out raw, spaces included, and a month or year that parseIntOrNull
     * returns null for becomes DEFAULT_VALUE, 0. saveCard is null when the option is off.
     * referenceId is set only for a saved card, though the new-card fields are still copied.
     */
    fun getData(): LorvaNorValue {
        return LorvaNorValue(
            creditCard = requireBinding.cardNumber.input.text.toString(),
            expireMonth = MoneyFormatter.parseIntOrNull(requireBinding.month.input.text?.toString()) ?: DEFAULT_VALUE,
            expireYear = MoneyFormatter.parseIntOrNull(requireBinding.year.input.text?.toString()) ?: DEFAULT_VALUE,
            cvv = requireBinding.cvv.input.text.toString(),
            cardName = requireBinding.cardHolder.input.text.toString(),
            saveCard = if (saveCardEnabled) requireBinding.saveCardCheckBox.getValue() else null,
            referenceId = if (selectedCard != null && selectedCard?.referenceUuid != "new") selectedCard?.referenceUuid else null
        )
    }

    fun prefill(validationError: LorvaNorValidationError) {
        with(StringResolver) {
            // Only errors that are present are shown; fields without one keep their current text
            // and error state.
            validationError.monthError?.let { requireBinding.month.showError(resolve(it)) }
            validationError.yearError?.let { requireBinding.year.showError(resolve(it)) }
            validationError.cvvError?.let { requireBinding.cvv.showError(resolve(it)) }
            validationError.panError?.let { requireBinding.cardNumber.showError(resolve(it)) }
        }
    }

    companion object {
        /**
         * Fallback for expireMonth and expireYear in getData.
         */
        const val DEFAULT_VALUE = 0
    }
}
