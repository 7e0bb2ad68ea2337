/*
 * Shows a registration form row with a switch and a title, and reports the switch's on/off state
 * as the row's value. bind inflates the layout, requires the switch and title views, and sets the
 * title. For the terms row it also links the title when a URL is configured. It then attaches
 * CheckedChangeListener kind 0 and sets the first check state from config or from the item. The
 * listener is attached before that first state is applied, so any change it makes updates selected
 * and requests form validation.
 */
package registration

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.shared.R
import app.ui.binding.SwitchRowBinding
import app.text.ActionClickListener
import app.text.EventDispatcher
import Logger2.AppConfigHolder as Logger2

class SwitchRegistrationRow(context: Context) : FormFieldWidget(context, null, 0) {

    val translator: (Int?) -> Any? = EventDispatcher(this.context, 11)
    private lateinit var item: DefaultEditTextUI
    private var _binding: SwitchRowBinding? = null
    private val binding: SwitchRowBinding
        get() = _binding!!
    /**
     * Mirrors the switch: written by CheckedChangeListener kind 0 and by setValue, read by
     * getValue. The setter's JVM name is setSelectedValue so it does not clash with
     * View.setSelected.
     */
    @set:JvmName("setSelectedValue") var selected = false

    override fun getItemId(): String {
        return item.id
    }

    /**
     * Passes selected as the value, so the result follows the last switch change; required and
     * unique default to false when null.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            item.id,
            item.required ?: false,
            0,
            selected,
            item.unique ?: false
        )
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        val view =
            LayoutInflater.from(context).inflate(R.layout.switch_row_registration, this, false)
        addView(view)

        // Id of the child view that is looked up, reported if it is missing
        var missingId = R.id.switch_view
        // missingId follows the view being looked up, so the exception below names the first one
        // that is absent.
        val switchView = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_view)
        if (switchView != null) {
            missingId = R.id.option_row_registration_title_view
            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.option_row_registration_title_view)
            if (titleView != null) {
                _binding = SwitchRowBinding(view as ConstraintLayout, switchView, titleView)

                binding.titleView.text =
                    "${translator(item.hint)}${item.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"

                // Only the terms row gets the link, and only if a non-empty URL is configured.
                if (this.item.id == "TERMS_AND_CONDITIONS") {
                    setTermAndConditionsLink(binding.titleView)
                }

                // Attached before isChecked is set below, so a first state that differs from the
                // switch's current one goes through the listener and sets selected.
                binding.switchView.setOnCheckedChangeListener(CheckedChangeListener(this, 0))

                when (item.id) {
                    "TERMS_AND_CONDITIONS" -> {
                        // With no config loaded, the terms switch starts off.
                        binding.switchView.isChecked =
                            Logger2.config?.termsAndCondSelectedOnRegistration ?: false
                    }

                    "NEW_LETTER_PUSH" -> {
                        // The three newsletter switches start from the item's own flags; a null
                        // flag means off.
                        binding.switchView.isChecked =
                            item.registrationPushNotificationSelected ?: false
                    }

                    "NEW_LETTER_EMAIL" -> {
                        binding.switchView.isChecked =
                            item.registrationEmailNotificationSelected ?: false
                    }

                    "NEW_LETTER_SMS" -> {
                        binding.switchView.isChecked =
                            item.registrationSMSNotificationSelected ?: false
                    }

                    else -> {
                        // Every other id starts off.
                        binding.switchView.isChecked = false
                    }
                }
                return
            }
        }
        // Reached only when the switch or the title view is missing from the inflated layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun clearErrors() {
    }

    override fun showError(message: String) {
    }

    private fun setTermAndConditionsLink(titleView: TextView) {
        val configURL = Logger2.config?.registrationTermsAndConditionsUrl
        if (configURL != null && configURL.isNotEmpty()) {
            titleView.apply {
                // Underlines the title to mark it as a link; a click goes to ActionClickListener
                // kind 5 with the configured URL.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(ActionClickListener(5, this@SwitchRegistrationRow, configURL))
            }
        }
    }

    fun setValue(value: Boolean) {
        // Sets selected directly as well as the switch, so it holds even when isChecked already
        // equals value and the listener does not fire; needs bind first, or the binding getter
        // throws.
        selected = value
        binding.switchView.isChecked = value
    }
}
