/*
 * Shows a currency choice on a registration form and reports it as a registration row. bind reads
 * the currency list once, so the list must be set before bind. With a single currency, that
 * currency is fixed and the whole field is hidden. With several, they are offered in an
 * autocomplete list and the first one is preselected. toggleRecycler and selectOption share
 * recyclerVisible and selectedAlphabeticCode, and a selection fires a ValidateFormEvent through
 * event. getValue turns the selected code back into a request by looking it up in currency.
 */
package registration

import android.content.Context
import android.view.LayoutInflater
import callbacks.EventCallback
import app.event2.AutocompleteAdapter
import app.event2.ValidateFormEvent
import app.text.ActionClickListener
import app.text.EventDispatcher
import app.ui.binding.UniversalAutocompleteBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.CurrencyRegisterRequest
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CurrencySelectorView(context: Context) : FormFieldWidget(context, null, 0) {

    private var binding: UniversalAutocompleteBinding? = null
    /**
     * The !! throws NullPointerException if a view is touched before bind or onFinishInflate has
     * inflated the binding.
     */
    private val currentBinding get() = binding!!
    /**
     * Set only by bind; getItemId and getValue throw UninitializedPropertyAccessException if
     * called earlier.
     */
    lateinit var item: DefaultEditTextUI
    var recyclerVisible: Boolean = false
    val translator: EventCallback = EventDispatcher(context, 11)

    /**
     * Changing this after bind has no visible effect until bind runs again.
     */
    var currency: List<CurrencyModel> = emptyList()
    var selectedAlphabeticCode: String? = null

    /**
     * Returns null when nothing is selected or the selected code is not in currency; for example,
     * with codes EUR and USD and selection "USD", it yields a request with USD's alphabetic and
     * numeric codes.
     */
    private fun getCurrencyRequest(): CurrencyRegisterRequest? {
        return currency.find { model -> model.alphabeticCode == selectedAlphabeticCode }?.run {
            CurrencyRegisterRequest(alphabeticCode = alphabeticCode, numericCode = numericCode)
        }
    }

    override fun getItemId(): String = item.id

    override fun getValue(): RegistrationFilledRow {
        // A null required or unique flag on item is reported as false.
        return RegistrationFilledRow(item.id, item.required ?: false, 0, getCurrencyRequest(), item.unique ?: false)
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item

        binding = UniversalAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        currentBinding.textViewTitle.text = "${translator(item.hint)}${item.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"
        // A one-entry list needs no choice: the code is stored and shown as disabled, and
        // validation still runs before the field is hidden.
        if (currency.size == 1) {
            currentBinding.textViewValue.text = currency[0].alphabeticCode
            currentBinding.textViewValue.isEnabled = false
            selectedAlphabeticCode = currency[0].alphabeticCode
            ViewUtils.setVisible(currentBinding.imageViewArrow, false)
            event?.invoke(ValidateFormEvent(null, null))
            ViewUtils.setVisible(currentBinding.root, false)
        } else {
            // The adapter is created once, so a repeated bind only resubmits the list.
            if (currentBinding.recyclerViewValues.adapter == null) {
                currentBinding.recyclerViewValues.adapter = AutocompleteAdapter(EventDispatcher(this, 3))
            }
            (currentBinding.recyclerViewValues.adapter as? AutocompleteAdapter)?.let { adapter ->
                val autocompleteList = currency.map { model ->
                    AutocompleteUI(model.alphabeticCode, model.alphabeticCode)
                }
                adapter.submitList(autocompleteList)
            }

            // An empty list leaves selectedAlphabeticCode null, so getValue carries a null
            // request.
            if (currency.isNotEmpty()) {
                // toggle is false, so preselecting keeps the list closed.
                selectOption(AutocompleteUI(currency[0].alphabeticCode, currency[0].alphabeticCode), false)
            }
        }
        currentBinding.textViewValue.setOnClickListener(ActionClickListener(2, currentBinding, this))
    }

    /**
     * The value argument is ignored; this only collapses the list and restores the closed arrow.
     */
    override fun resetValue(value: String?) {
        recyclerVisible = false
        ViewUtils.setVisible(currentBinding.recyclerViewValues, recyclerVisible)
        val icon = if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
        currentBinding.imageViewArrow.setImageDrawable(context.getDrawable(icon))
    }

    override fun clearErrors() {
        currentBinding.textViewError.text = ""
        currentBinding.textViewError.setTextColor(context.getColor(R.color.secondary_text_color))
        currentBinding.textViewValue.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun showError(errorMessage: String) {
        currentBinding.textViewError.text = errorMessage
        currentBinding.textViewError.setTextColor(context.getColor(R.color.red_dark))
        currentBinding.textViewValue.setBackgroundResource(R.drawable.payment_row_red)
    }

    override fun onFinishInflate() {
        binding = UniversalAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    /**
     * The arrow points down while the list is open and right while it is closed; the keyboard is
     * hidden only when opening.
     */
    fun toggleRecycler() {
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(currentBinding.recyclerViewValues, recyclerVisible)
        val icon = if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
        currentBinding.imageViewArrow.setImageDrawable(context.getDrawable(icon))

        if (recyclerVisible) {
            ViewUtils.hideKeyboard(context, currentBinding.recyclerViewValues)
        }
    }

    /**
     * Errors are cleared first and validation is fired last, so the ValidateFormEvent sees the new
     * selectedAlphabeticCode; toggle true also closes an open list.
     */
    fun selectOption(item: AutocompleteUI, toggle: Boolean) {
        clearErrors()
        if (toggle) {
            toggleRecycler()
        }
        selectedAlphabeticCode = item.id
        currentBinding.textViewValue.text = item.id
        event?.invoke(ValidateFormEvent(null, null))
    }
}
