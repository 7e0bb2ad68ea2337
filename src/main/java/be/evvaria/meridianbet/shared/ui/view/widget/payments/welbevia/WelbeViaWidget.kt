/*
 * A card payment form view that inflates its own layout, collects its child views into one binding
 * holder, and wires each input to filters, format watchers and change handlers that recheck the
 * field and report the form's overall validity. bindPaymentMethod applies the payment method's
 * options to the save-card and terms checkboxes. showSavedCards fills the saved-card chooser and
 * decides whether the new-card form shows. Choosing a card sets selectedCard, which switches
 * isFormValid and data between the saved-card path and the typed fields. The binding only exists
 * after onFinishInflate, so every other member must be used after inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia

import callbacks.EventCallback
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.lorvanor.CardNumberFormatWatcher
import app.lorvanor.ThreeDigitTextWatcher
import app.welbevia.WelbeViaWidgetListener
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.FetchBannersContinuation
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import java.util.Calendar

class WelbeViaWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    // Resolves a string resource id to its translated text
    val translator: EventCallback = EventCallback { StringResolver.translate(context, it as Int) }

    /**
     * Stays null until onFinishInflate has found every required child view.
     */
    private var binding: FetchBannersContinuation? = null

    /**
     * Throws a NullPointerException if read before onFinishInflate has set binding, so no member
     * that uses it may run earlier.
     */
    private val getBinding get() = binding!!

    val data: WelbeViaValue
        get() {
            val cardNumber = getBinding.inputCardNumber.input.text.toString()
            // A month or year that does not parse becomes 0, so an empty month field yields month
            // 0 in the result.
            val month = MoneyFormatter.parseIntOrNull(getBinding.inputMonth.input.text?.toString()) ?: 0
            val year = MoneyFormatter.parseIntOrNull(getBinding.inputYear.input.text?.toString()) ?: 0
            val cvv = getBinding.inputCvv.input.text.toString()
            val holderName = getBinding.inputCardHolder.input.text.toString()
            // Gives null rather than false when this payment method does not offer saving cards.
            val saveCard = if (saveCardEnabled) getBinding.checkboxSaveCard.getValue() else null

            val card = selectedCard

            // The saved-card fields are filled only for a chosen card that is not the "new" entry.
            // With no selection, or with "new", all three are null. The typed card fields are
            // included either way.
            val token = if (card != null && card.id != "new") card.token else null
            val id = if (card != null && card.id != "new") card.id else null
            val maskedCardNumber = if (card != null && card.id != "new") card.maskedCardNumber else null

            return WelbeViaValue(cardNumber, month, year, cvv, holderName, saveCard, token, id, maskedCardNumber)
        }

    var paymentMethod: PaymentMethodUI? = null
    /**
     * Set from the payment method in bindPaymentMethod; it controls both the checkbox visibility
     * and whether data carries saveCard.
     */
    var saveCardEnabled = false

    var termsRequired = false
    /**
     * Read once in bindPaymentMethod and handed to the terms checkbox, so it must be assigned
     * before that call; later assignments don't reach the checkbox.
     */
    var termsClickListener: ((String?) -> Unit)? = null

    var cardSelectedListener: ((Any?) -> Any?)? = null

    var validityListener: ((Boolean) -> Any?)? = null
    /** The outcome of the card's payment at the provider, for the form that started it. */
    var paymentStatusListener: ((Boolean) -> Any?)? = null
    /**
     * The last value sent to validityListener. Because it starts false, an invalid form raises no
     * callback until it has first become valid.
     */
    var lastValidity = false
    /**
     * Set by onCardSelected. Null or the "new" entry makes isFormValid check the typed fields
     * instead of the saved card.
     */
    var selectedCard: WelbeViaCardUI? = null

    /** The chooser's "remove card" callback. */
    var onCardRemoved: ((WelbeViaCardUI) -> Unit)?
        get() = getBinding.chooseCard.onCardRemoved
        set(value) { getBinding.chooseCard.onCardRemoved = value }

    fun bindPaymentMethod(item: PaymentMethodUI) {
        paymentMethod = item

        saveCardEnabled = item.paymentClientParam?.saveCardOption ?: false

        termsRequired = item.paymentClientParam?.termsAndConditionsButton ?: false

        getBinding.inputCardNumber.bindHint(translator.invoke(R.string.all_s_card_number) as String)
        getBinding.inputMonth.bindHint("")
        getBinding.inputYear.bindHint("")
        getBinding.inputCvv.bindHint("")
        getBinding.inputCardHolder.bindHint(translator.invoke(R.string.all_s_card_holder) as String)

        // Visibility follows the two flags just read, so a method without these options hides both
        // checkboxes.
        ViewUtils.setVisible(getBinding.checkboxTerms, termsRequired)
        ViewUtils.setVisible(getBinding.checkboxSaveCard, saveCardEnabled)

        //Terms section
        if (termsRequired) {
            getBinding.checkboxTerms.setLinkedText(
                "${translator.invoke(R.string.all_s_i_accept)} ${translator.invoke(R.string.all_s_terms_and_con)}",
                translator.invoke(R.string.all_s_terms_and_con) as String,
                item.paymentClientParam?.termsAndConditionsUrl,
                false
            )
            // Ticking terms changes isFormValid, so the form's validity is rechecked on every
            // click.
            getBinding.checkboxTerms.onCheckBoxClick = { notifyValidity() }
            getBinding.checkboxTerms.onTextClick = termsClickListener
        }

        //Save
        getBinding.checkboxSaveCard.setLinkedText(translator.invoke(R.string.all_s_save_card) as String, null, null, false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes a
        // single child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_viva_native, this, false)
        addView(view)

        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.save_card_check_box
        // The block returns null at the first lookup that fails. The elvis then throws with the
        // name of whichever id missingId held at that moment.
        binding = run {
            val checkboxSaveCard =
                ViewBindings.findChildViewById<CommonCheckBoxWidget>(view, missingId) ?: return@run null
            missingId = R.id.terms_check_box
            val checkboxTerms =
                ViewBindings.findChildViewById<CommonCheckBoxWidget>(view, missingId) ?: return@run null
            missingId = R.id.choose_card
            val chooseCard =
                ViewBindings.findChildViewById<AutocompleteChooseVivaCardWidget>(view, missingId) ?: return@run null
            missingId = R.id.lorva_nor_widget_image_view_12
            // Only checked to exist; the found view is not kept in the binding.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.card_number
            val inputCardNumber = ViewBindings.findChildViewById<CommonEditText>(view, missingId) ?: return@run null
            missingId = R.id.card_holder
            val inputCardHolder = ViewBindings.findChildViewById<CommonEditText>(view, missingId) ?: return@run null
            missingId = R.id.cvv
            val inputCvv = ViewBindings.findChildViewById<CommonEditText>(view, missingId) ?: return@run null
            missingId = R.id.month
            val inputMonth = ViewBindings.findChildViewById<CommonEditText>(view, missingId) ?: return@run null
            missingId = R.id.year
            val inputYear = ViewBindings.findChildViewById<CommonEditText>(view, missingId) ?: return@run null
            missingId = R.id.layout_new_card
            val layoutNewCard = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run null
            missingId = R.id.cvv_label
            val textCvv = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_amount2_stock
            val textDate = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.lorva_nor_widget_text_view_13
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            FetchBannersContinuation(
                view as ConstraintLayout, checkboxSaveCard, checkboxTerms, chooseCard, inputCardNumber,
                inputCardHolder, inputCvv, inputMonth, inputYear, layoutNewCard, textCvv, textDate
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        getBinding.textDate.text = translator.invoke(R.string.all_s_card_date) as CharSequence
        getBinding.textCvv.text = translator.invoke(R.string.all_s_card_cvv) as CharSequence

        getBinding.inputCardNumber.input.addTextChangedListener(CardNumberFormatWatcher(getBinding.inputCardNumber.input, 2))
        // Each field, and the chooser below, gets its own WelbeViaWidgetListener with a distinct
        // index.
        getBinding.inputCardNumber.onValueChanged = WelbeViaWidgetListener(this, 0)

        getBinding.inputMonth.onValueChanged = WelbeViaWidgetListener(this, 1)

        getBinding.inputYear.onValueChanged = WelbeViaWidgetListener(this, 2)

        getBinding.inputCvv.input.addTextChangedListener(ThreeDigitTextWatcher(getBinding.inputCvv.input, 2))
        getBinding.inputCvv.onValueChanged = WelbeViaWidgetListener(this, 3)

        getBinding.inputCardHolder.onValueChanged = WelbeViaWidgetListener(this, 4)

        getBinding.chooseCard.onCardSelected = WelbeViaWidgetListener(this, 5)

        getBinding.inputCardNumber.input.let {
            it.keyListener = DigitsKeyListener.getInstance("0123456789 ")
            it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // 19 characters allow 16 digits plus three separating spaces, which is what
            // isCardNumberValid expects after it strips the spaces.
            it.filters = arrayOf(InputFilter.LengthFilter(19))
        }

        getBinding.inputMonth.input.let {
            it.keyListener = DigitsKeyListener.getInstance("0123456789")
            it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            it.filters = arrayOf(InputFilter.LengthFilter(2))
        }

        getBinding.inputYear.input.let {
            it.keyListener = DigitsKeyListener.getInstance("0123456789")
            it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // Two digits match isYearValid, which compares the value against the current year
            // modulo 100.
            it.filters = arrayOf(InputFilter.LengthFilter(2))
        }

        getBinding.inputCvv.input.let {
            it.keyListener = DigitsKeyListener.getInstance("0123456789")
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.filters = arrayOf(InputFilter.LengthFilter(3))
        }
    }

    fun showSavedCards(cards: List<WelbeViaCardUI>, isSaved: Boolean) {
        // Visibility first depends on whether the list is empty; the isSaved branch below then
        // overrides it.
        ViewUtils.setVisible(getBinding.layoutNewCard, cards.isEmpty())
        ViewUtils.setVisible(getBinding.chooseCard, cards.isNotEmpty())

        if (isSaved) {
            // Cards list ends with a "last" entry; the new card form and terms stay hidden
            getBinding.chooseCard.showCards(ArrayList<WelbeViaCardUI>().also {
                it.addAll(cards)
                it.add(WelbeViaCardUI("last"))
            })
            ViewUtils.setVisible(getBinding.chooseCard, true)
            ViewUtils.setVisible(getBinding.layoutNewCard, false)
            // Clearing termsRequired also removes the terms check from isFormValid, not only from
            // the screen.
            termsRequired = false
            ViewUtils.setVisible(getBinding.checkboxTerms, false)
        } else {
            // Defaults to 1 when the method gives no limit. For example, a limit of 3 with 2 cards
            // appends "new", while 3 cards show the list unchanged.
            val maxSavedCards = paymentMethod?.paymentClientParam?.maxNumberOfSavedCards ?: 1
            // Offer a "new" entry while the saved cards limit is not reached
            if (maxSavedCards > cards.size) {
                getBinding.chooseCard.showCards(ArrayList<WelbeViaCardUI>().also {
                    it.addAll(cards)
                    it.add(WelbeViaCardUI("new"))
                })
            } else {
                getBinding.chooseCard.showCards(cards)
            }
        }
    }

    val isFormValid: Boolean
        get() = when {
            // For a saved card none of the typed fields are checked; only the terms checkbox, when
            // required, can make the form invalid.
            selectedCard != null && selectedCard?.id != "new" -> {
                !termsRequired || getBinding.checkboxTerms.getValue()
            }

            // The checks run in order, and the first failing one returns false.
            !isCardNumberValid -> false
            !isMonthValid -> false
            !isYearValid -> false
            getBinding.inputCvv.input.text.toString().length != 3 -> false
            // A length of zero or less means the card holder field is empty.
            getBinding.inputCardHolder.input.text.toString().length <= 0 -> false
            else -> !termsRequired || getBinding.checkboxTerms.getValue()
        }

    /**
     * "4111 1111 1111 1111" has 16 digits after the spaces are removed, so it passes. A null value
     * compares null with 16 and fails.
     */
    val isCardNumberValid: Boolean get() = getBinding.inputCardNumber.value?.replace(" ", "")?.length == 16

    val isMonthValid: Boolean
        get() {
            val text = getBinding.inputMonth.input.text.toString()
            when (text.length) {
                0 -> return false
                else -> {
                    if (text.length > 2) {
                        return false
                    }
                }
            }
            // "07" parses to 7 and passes. "0" and "13" fall outside 1..12, and non-digit text
            // gives null, which is not in the range.
            val month = text.toIntOrNull()
            return month in 1..12
        }

    val isYearValid: Boolean
        get() {
            val twoDigitYear = getBinding.inputYear.input.text.toString()
            val year = twoDigitYear.length.let {
                if (it == 2) {
                    twoDigitYear.toIntOrNull()
                } else {
                    return false
                }
            }
            // A year of 2031 gives 31, so "30" fails and "31" passes.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
            // A year field that does not parse gives null and the result is false.
            return year?.let { it >= currentYear } == true
        }

    /**
     * JvmName keeps this method from clashing with the generated setter of cardSelectedListener.
     * It replaces any onCardRemoved already set on the chooser, and a card removal then reports
     * null through the listener stored at that moment.
     */
    @JvmName("setCardSelectedListenerFunction") fun setCardSelectedListener(listener: ((Any?) -> Any?)?) {
        cardSelectedListener = listener
        getBinding.chooseCard.onCardRemoved = {
            cardSelectedListener?.invoke(null)
        }
    }

    fun notifyValidity() {
        val valid = isFormValid
        // The listener fires only when validity flips, not on every edit.
        if (lastValidity != valid) {
            lastValidity = valid
            validityListener?.invoke(valid)
        }
    }

    /** The form's reactions to its fields, called through WelbeViaWidgetListener. */
    companion object {
        /**
         * Each handler rechecks its field from the widget's current text rather than the passed
         * text, shows or clears the field's error, then calls notifyValidity.
         */
        @JvmStatic
        fun onCardNumberChanged(widget: WelbeViaWidget, text: String) = with(widget) {
            if (!isCardNumberValid)
                getBinding.inputCardNumber.showError(translator.invoke(R.string.all_s_error_card) as String)
            else
                getBinding.inputCardNumber.clear()
            notifyValidity()
        }

        @JvmStatic
        fun onMonthChanged(widget: WelbeViaWidget, text: String) = with(widget) {
            if (!isMonthValid)
                getBinding.inputMonth.showError(translator.invoke(R.string.all_s_error_month) as String)
            else
                getBinding.inputMonth.clear()
            notifyValidity()
        }

        @JvmStatic
        fun onYearChanged(widget: WelbeViaWidget, text: String) = with(widget) {
            if (!isYearValid)
                getBinding.inputYear.showError(translator.invoke(R.string.all_s_error_year) as String)
            else
                getBinding.inputYear.clear()
            notifyValidity()
        }

        @JvmStatic
        fun onCvvChanged(widget: WelbeViaWidget, text: String) = with(widget) {
            // Uses the same exact-three-digit rule as isFormValid.
            if (getBinding.inputCvv.input.text.toString().length != 3)
                getBinding.inputCvv.showError(translator.invoke(R.string.all_s_error_cvv) as String)
            else
                getBinding.inputCvv.clear()

            notifyValidity()
        }

        @JvmStatic
        fun onCardSelected(widget: WelbeViaWidget, card: WelbeViaCardUI) = with(widget) {
            // The selection drives isFormValid and data; the new-card form shows only for the
            // "new" entry.
            selectedCard = card
            ViewUtils.setVisible(getBinding.layoutNewCard, card.id == "new")
            notifyValidity()
        }
    }
}
