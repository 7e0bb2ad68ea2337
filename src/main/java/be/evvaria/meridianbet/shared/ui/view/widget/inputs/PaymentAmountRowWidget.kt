/*
 * A numeric amount input row. bindUi inflates the row layout, binds its SharedCustomEditText2 and
 * gives it a hint, the unfocused background and a signed decimal number keyboard; every other
 * method that touches binding works only after bindUi. Text changes go through
 * ViewUtils.addTextWatcher to a WidgetCallback built with this widget. setErrorState records the
 * error flag and swaps between the error and focused backgrounds.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.event3.WidgetCallback
import app.ui.binding.EditTextBinding2
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI

class PaymentAmountRowWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: EditTextBinding2
    var event: ((Any?) -> Unit)? = null

    /**
     * Starts at 0.0; getValue returns this field as it stands, without reading the edit text.
     */
    var amount = 0.0
    var hasError = false

    fun getValue(): Double = amount

    fun bindUi(ui: PaymentAmountRowUI) {
        // Each call inflates and adds another child view and points binding at the newest one.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_payment_amount_row, this, false)
        addView(view)
        val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, R.id.input)
        if (editText == null) {
            val resourceName = view.resources.getResourceName(R.id.input)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = EditTextBinding2(view as ConstraintLayout, editText)
        binding.editText.setHintText(ui.hint)
        binding.editText.showUnfocusedBackground()
        // Input type / formatting
        binding.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        // wiring
        ViewUtils.addTextWatcher(binding.editText,  event = {
            WidgetCallback(this, 14)(it)
        })
    }

    /* Exposed helpers */
    fun setText(amount: String) { binding.editText.setText(amount) }

    fun showUnfocused() = binding.editText.showUnfocusedBackground()

    fun setErrorState(hasError: Boolean) {
        this.hasError = hasError
        if (hasError) binding.editText.showErrorBackground()
        else binding.editText.showFocusedBackground()
    }

    /**
     * With allowDecimal false only the digits 0-9 are accepted, which drops the decimal point and
     * minus sign the input type allows; with true the key listener is left unchanged.
     */
    fun applyDigitsFilter(allowDecimal: Boolean) {
        if (!allowDecimal) binding.editText.keyListener =
            DigitsKeyListener.getInstance("0123456789")
    }
}
