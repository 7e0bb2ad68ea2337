/*
 * A form text field that binds a DefaultEditTextUI item, shows its translated hint with a required
 * or optional suffix, and reports its state back as a RegistrationFilledRow. The binding is
 * created either by onFinishInflate or, when that has not run, by the first bind. bind then stores
 * the item and wires a focus handler and a text watcher. On each edit, the watcher clears any
 * shown error before the WidgetCallback runs. showError and clearErrors switch hasError together
 * with the title text, its colour and the field background. The setter methods change input type,
 * filters or layout, and throw if called before a binding exists.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import app.ui.binding.EditTextWidgetBinding
import app.config.AppConfig
import app.ui.payments.TextInputFilter
import app.text.EventDispatcher
import app.text.FocusChangeHandler
import registration.FormFieldWidget
import app.config.StringResolver
import app.ui.dialogs.TextDebouncer
import app.ui.dialogs.addTextWatcher
import app.event3.WidgetCallback

class DefaultEditTextWidget(context: Context, attrs: AttributeSet?) : FormFieldWidget(context, attrs, 0) {
    private var binding: EditTextWidgetBinding? = null
    /**
     * The !! throws a NullPointerException if this is read before onFinishInflate or bind has
     * created the binding.
     */
    private val requireBinding: EditTextWidgetBinding get() = binding!!

    /**
     * Turns string resource ids into text; bind uses it for the hint.
     */
    val translator: (Int) -> String = StringResolver.dispatcher(context)
    /**
     * lateinit: getItemId and getValue throw until bind has assigned it.
     */
    lateinit var item: DefaultEditTextUI
    /**
     * This class never assigns it itself; getValue returns it as it stands, null included.
     */
    var currentValue: String? = null
    /**
     * True only between showError and the next clearErrors, so the text watcher clears the error
     * once and not on every keystroke.
     */
    var hasError = false
    var onValueChanged: (() -> Unit)? = null

    init {
        StringResolver
    }

    /**
     * Only stops focus and swaps the background; the view stays enabled, unlike
     * setEditable(false).
     */
    fun disable() {
        requireBinding.editText.isFocusable = false
        requireBinding.editText.background = requireBinding.editText.context.getDrawable(AppResources.drawable.background_disabled_edit_text)
    }

    override fun getItemId(): String? {
        return item.id
    }

    /**
     * A null required or unique flag on the item becomes false in the row, and the third argument
     * is always 0.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            item.id,
            item.required ?: false,
            0,
            currentValue,
            item.unique ?: false
        )
    }

    override fun bind(registrationItem: DefaultEditTextUI) {
        // Inflates only when no binding exists, so a widget already inflated by onFinishInflate,
        // or bound a second time, keeps a single layout.
        if (binding == null) {
            binding = EditTextWidgetBinding.inflateIntoWidget(LayoutInflater.from(context), this)
        }
        item = registrationItem
        binding?.run {
            editText.showUnfocusedBackground()
            // An empty hint leaves the subtitle blank, so the required or optional suffix is not
            // shown on its own.
            if (registrationItem.hint == AppResources.string.empty_text) {
                subtitleText.text = ""
            } else {
                subtitleText.text = translator(registrationItem.hint) + registrationItem.getRequiredOrOptional(shouldHaveOptionalOrRequired)
            }
            editText.setOnFocusChangeListener(FocusChangeHandler(4, this, this@DefaultEditTextWidget))
            editText.addTextWatcher { value ->
                if (hasError) {
                    clearErrors()
                }
                // Keeps the value, asks the form to check it and tells onValueChanged.
                WidgetCallback(this@DefaultEditTextWidget, 12)(value)
            }
            // Only a PERSONAL_ID field under the BRAZILIAN_CPF rule gets a number keyboard that
            // accepts the digits 0 to 9. A null registerConfiguration, or any other rule, keeps
            // the default input.
            if (registrationItem.id == "PERSONAL_ID") {
                if (AppConfig.registerConfiguration?.personalIdRule == "BRAZILIAN_CPF") {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.keyListener = DigitsKeyListener.getInstance("0123456789")
                }
            }
            // Replaces the whole filter list of an EMAIL field with this one filter.
            if (registrationItem.id == "EMAIL") {
                editText.filters = arrayOf<InputFilter>(TextInputFilter(1))
            }
        }
    }

    fun setPasswordInput() {
        requireBinding.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    fun setNumericInput() {
        requireBinding.editText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setTextInput() {
        requireBinding.editText.inputType = InputType.TYPE_CLASS_TEXT
    }

    fun setAutofillUsername() {
        // Autofill hints exist only from API 26 (O); on older devices this does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            requireBinding.editText.setAutofillHints(View.AUTOFILL_HINT_USERNAME)
        }
    }

    fun clearFilters() {
        // Replaces any filter list, including the one bind set for EMAIL, with a single filter.
        requireBinding.editText.filters = arrayOf<InputFilter>(TextInputFilter(0))
    }

    fun resetMargins() {
        // These are new params, so whatever params contentLayout had before are dropped, not only
        // its margins.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        requireBinding.contentLayout.layoutParams = layoutParams
    }

    override fun clearErrors() {
        hasError = false
        requireBinding.titleText.text = ""
        requireBinding.titleText.setTextColor(
            context.getColor(
                AppResources.color.secondary_text_color
            )
        )
        // The background is chosen from the field's focus state rather than reset to one fixed
        // drawable.
        requireBinding.editText.updateFocusBackground()
    }

    override fun isValid(): Boolean {
        return requireBinding.editText.hasFocus()
    }

    fun setValueWithAnimation(value: Any) {
        TextDebouncer(requireBinding.editText).setTextAnimated(value.toString())
    }
    override fun setValue( value: Any) {
        // setText runs the text watcher added in bind, so a value set here is handled like typed
        // input.
        requireBinding.editText.setText(value.toString())
    }

    override fun showError(errorMessage: String) {
        hasError = true
        requireBinding.titleText.text = errorMessage
        requireBinding.editText.showErrorBackground()
        requireBinding.titleText.setTextColor(context.getColor(AppResources.color.red_dark))
    }

    override fun setDropdownVisible(it: Boolean) {
        // Only changes focusability; the field stays visible and enabled.
        requireBinding.editText.isFocusable = it
    }

    /** A field the account may not change stays shown but takes no input (the my-account form). */
    fun setEditable(editable: Boolean) {
        requireBinding.editText.isEnabled = editable
    }


    /** Sets the field up for a money amount: decimal number input. */
    fun setupInput() {
        requireBinding.editText.inputType =
            android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * When the widget is inflated from a layout, this creates the binding, and bind then skips its
     * own inflation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        binding = EditTextWidgetBinding.inflateIntoWidget(inflater, this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun setText(text: String) {
        // Like setValue, this runs the bind text watcher.
        requireBinding.editText.setText(text)
    }
}
