/*
 * Renders a free-text payment form row and keeps inputParamValue in step with what the user types.
 * bindPaymentMethod inflates the layout, builds the binding, applies any default value, copies
 * type, required flag and regex, sets hint and label, and installs a focus handler and two text
 * watchers. binding is lateinit, so bindPaymentMethod has to run before the other methods. Each
 * edit clears the error state and stores the text. The form reads the row through getRowId,
 * getValue and isValid, and marks failures with setErrorState.
 */
package app.ui.payments

import callbacks.EventCallback
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.payments.PaymentMethodWidget
import app.text.EventDispatcher
import app.text.FocusChangeHandler
import app.event3.WidgetCallback
import app.ui.binding.PaymentTextInputBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2

class PaymentTextInputView(context: Context, val event: EventCallback?) : PaymentMethodWidget(context, null, 0) {

    private lateinit var binding: PaymentTextInputBinding
    /**
     * One object for the row's lifetime; getValue hands out this instance, so a caller holding it
     * sees later edits.
     */
    var inputParamValue = InputParameters()
    val translator: EventCallback = EventDispatcher(context, 11)
    /**
     * Read by isValid and hasError and written only in setErrorState, which onValueChanged also
     * calls.
     */
    var hasError = false

    /**
     * Sets view and text watchers
     */

    override fun bindPaymentMethod(paymentRow: PaymentInputParameters, paymentMethodUI: PaymentMethodUI) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_payment_text_input, this, false)

        addView(view)

        val input = ViewBindings.findChildViewById<SharedCustomEditText2>(view, R.id.input)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.input)))
        val label = ViewBindings.findChildViewById<TextView>(view, R.id.layout_payment_text_input_label)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layout_payment_text_input_label)))
        binding = PaymentTextInputBinding(view as ConstraintLayout, input, label)

        val str = if (paymentRow.required) {
            ""
        } else {
            translator.invoke(AppResources.string.input_filed_optional) as String
        }

        // Runs before the watchers are attached, so writing the default into the field goes
        // through neither onValueChanged nor WidgetCallback.
        setDefaultValue(paymentRow.getDefaultValue())

        with(inputParamValue) {
            type = paymentRow.type
            required = paymentRow.required
            regexValidation = paymentRow.regexValidation
        }

        binding.input.setHintText(paymentRow.getTranslate())
        // Required rows get an empty suffix, leaving a trailing space after the translated name.
        binding.label.text = "${paymentRow.getTranslate()} $str"

        // The field starts with the focused background until setErrorState or the focus handler
        // replaces it.
        binding.input.showFocusedBackground()

        binding.input.onFocusChangeListener = FocusChangeHandler(6, this, binding)

        ViewUtils.addTextWatcher(binding.input, this::onValueChanged)
        // Each edit is reported to the form (OnValueEntered), which checks the row.
        ViewUtils.addTextWatcher(binding.input) { WidgetCallback(this, 16)(it) }

    }

    /**
     * Sets default value of input
     */

    private fun setDefaultValue(value: String) {
        // An empty default leaves both the stored value and the field untouched.
        if(value.isEmpty()) {
            return
        }

        inputParamValue.value = value
        binding.input.setText(value)
    }

    /**
     * Any edit clears the error, even text that still fails the regex; the row is marked invalid
     * again only by a later setErrorState(true).
     */
    private fun onValueChanged(value: String) {
        setErrorState(false)
        inputParamValue.value = value
    }

    override fun getRowId(): String {
        return inputParamValue.type
    }

    override fun getValue(): InputParameters {
        return inputParamValue
    }

    /**
     * Returns whether the input is not marked as having an error
     */
    override fun isValid(): Boolean {
        return !hasError
    }

    override fun hasError(): Boolean = hasError

    /**
     * Sets the error or the default background and label color
     */
    override fun setErrorState(error: Boolean) {
        val binding = binding
        hasError = error
        if (error) {
            binding.input.showErrorBackground()
        } else {
            binding.input.showUnfocusedBackground()
        }
        // Label colour follows the same flag: dark red on error, primary text colour otherwise.
        binding.label.setTextColor(context.getColor(if (error) AppResources.color.red_dark else AppResources.color.primary_text_color))
    }

    /**
     * Clears text
     */
    override fun clearInputs() {
        inputParamValue.value = ""
        binding.input.setText("")
    }
}
