/*
 * A registration form row that pairs a country code shown beside the input with the number the
 * user types. bind() inflates the layout, builds the binding and keeps the item, and the other
 * methods read those, so bind() has to run first. Each text change stores the typed text and sends
 * a ValidateFormEvent through the event callback. showError() and clearErrors() switch the error
 * line, its colour and the input background together, and they keep hasError in step.
 */
package registration

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import app.ui.binding.RegistrationFieldBinding
import callbacks.EventCallback
import app.text.EventDispatcher
import app.text.FocusChangeHandler
import app.ui.dialogs.ViewUtils
import app.event2.ValidateFormEvent

class RegistrationFieldView(context: Context) : FormFieldWidget(context, null, 0) {
    private var _binding: RegistrationFieldBinding? = null
    /**
     * Throws until bind() has built the binding, so each method that reads it needs bind() first.
     */
    private val binding: RegistrationFieldBinding
        get() = _binding!!
    private lateinit var item: DefaultEditTextUI
    private var suffix: String? = null
    var hasError: Boolean = false
    /**
     * Read only inside bind(), so it must be set before bind() for a code to be preset.
     */
    var countries = listOf<AllowedCountriesModel>()
    val translator: EventCallback = EventDispatcher(context)

    override fun getItemId(): String {
        return item.id
    }

    override fun getValue(): RegistrationFilledRow {
        // The value is the country code text followed by the typed text. For example, code "+32"
        // and typed "470" give "+32470". With nothing typed it is empty, so a required row stays unfilled.
        val value = if (suffix.isNullOrEmpty()) "" else "${binding.countryCodeText.text}$suffix"
        // A null required or unique flag counts as false.
        return RegistrationFilledRow(item.id, item.required ?: false, 0, value, item.unique ?: false)
    }

    override fun setValue(value: Any) {
        // A non-String argument throws ClassCastException here.
        val value = value as String
        binding.editText.setText(value)
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        val view = LayoutInflater.from(context).inflate(R.layout.registration_field, this, false)
        addView(view)
        // Binds the inflated layout by hand; the id of the first missing child is reported
        var missingId = R.id.custom_edit_text
        val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, R.id.custom_edit_text)
        if (editText != null) {
            missingId = R.id.registration_field_image_view_5
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.registration_field_image_view_5) != null) {
                missingId = R.id.country_code_text
                val countryCodeText = ViewBindings.findChildViewById<TextView>(view, R.id.country_code_text)
                if (countryCodeText != null) {
                    missingId = R.id.tv_error
                    val errorText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error)
                    if (errorText != null) {
                        missingId = R.id.tv_title
                        val labelText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                        if (labelText != null) {
                            _binding = RegistrationFieldBinding(view as ConstraintLayout, editText, countryCodeText, errorText, labelText)
                            // The label is the translated hint followed by the required or
                            // optional marker.
                            binding.labelText.text = "${translator.invoke(item.hint)}${item.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"
                            binding.editText.showUnfocusedBackground()

                            binding.editText.setOnFocusChangeListener(FocusChangeHandler(1, binding, this))
                            // The suffix holds only the typed text, never the country code, so
                            // getValue() adds the code once.
                            // A unique number is checked as it is typed, as the other fields' watchers
                            // (WidgetCallback 12) check theirs.
                            ViewUtils.addTextWatcher(binding.editText, {
                                suffix = it.toString()
                                // takeIf gives null for both arguments unless the row is marked
                                // unique, so rows that are not unique send an event with no id or
                                // value.
                                event?.invoke(ValidateFormEvent(item.id.takeIf { item.unique == true }, value.value?.toString()?.takeIf { item.unique == true }))
                            })

                            // A code is preset only when there is exactly one allowed country and
                            // it has at least one code, and then its first code is used. Otherwise
                            // the code text keeps what the layout gives until setCountryCode() is
                            // called.
                            if (countries.size == 1) {
                                if (countries[0].countryCodes.isNotEmpty()) {
                                    setCountryCode(countries[0].countryCodes[0])
                                }
                            }
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun clearErrors() {
        hasError = false
        binding.errorText.text = ""
        // Puts back the normal colour that showError() replaced with red_dark.
        binding.errorText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.editText.updateFocusBackground()
    }

    override fun isValid(): Boolean {
        return binding.editText.hasFocus()
    }

    override fun showError(errorMessage: String) {
        hasError = true
        binding.errorText.text = errorMessage
        binding.editText.showErrorBackground()
        binding.errorText.setTextColor(context.getColor(R.color.red_dark))
    }

    fun setCountryCode(countryCode: String) {
        binding.countryCodeText.text = countryCode
    }
}
