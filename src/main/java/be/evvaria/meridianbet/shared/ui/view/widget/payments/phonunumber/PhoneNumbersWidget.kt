/*
 * Phone-number entry that pairs the choicesWidget picker with a free-text input. setNumbers
 * appends the "new" sentinel unless forceHide is set, hides the input layout and passes the list
 * to the picker. PhoneNumbersWidgetListener objects registered in onFinishInflate and
 * setOnNumberChanged route picker and input events to the companion functions. Those functions
 * update selectedNumber, the input's error state and the visibility of its layout, then recompute
 * isComplete and fire onValidChanged only when valid changes. The binding exists only after
 * onFinishInflate, so this widget must be inflated from XML before any other call.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import app.payments.PhoneNumberStore
import app.payments.ui2.PhoneNumbersWidgetListener
import translation.TranslationUtil
import app.ui.binding.PhoneNumbersBinding
import app.ui.dialogs.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class PhoneNumbersWidget @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private var binding: PhoneNumbersBinding? = null
    val translator: (Int) -> String = TranslationUtil.getTranslator(context)

    private var selectedNumber: String? = null
    var valid: Boolean = false
    var pattern: String? = null

    var onValidChanged: ((item: Boolean) -> Unit)? = null
    /**
     * The setter is renamed so that its JVM signature does not clash with the setOnNumberChanged
     * function below.
     */
    @set:JvmName("assignOnNumberChanged") var onNumberChanged: ((item: String) -> Unit)? = null

    private fun getBinding() = binding!!

    val data: String
        get() {
            // When selectedNumber is null, the else branch yields null and the trailing ?: turns
            // it into "".
            return if (selectedNumber == "new" || selectedNumber == "") {
                getBinding().input.value ?: ""
            } else {
                selectedNumber
            } ?: ""
        }

    fun setHint(paymentMethodUI: PaymentMethodUI) {
        getBinding().input.bindHint(translator(
            R.string.lp_new_phone_number
        ))
    }

    fun onNumberChanged(listener: (String) -> Unit) = setOnNumberChanged(listener)

    fun setOnNumberChanged(listener: (String) -> Unit) {
        onNumberChanged = listener
        // Registering a number listener also replaces the picker's onItemSelected with a
        // PhoneNumbersWidgetListener built with code 2.
        getBinding().choicesWidget.onItemSelected = PhoneNumbersWidgetListener(this, 2)
    }

    fun setNumbers(list: List<String>, forceHide: Boolean) {
        var items = list
        // ["111", "222"] with forceHide false becomes ["111", "222", "new"] in a new list; the
        // caller's list is not changed.
        if (forceHide.not()) {
            ArrayList<String>().also { it ->
                it.addAll(list)
                it.add("new")
                items = it
            }
        }
        ViewUtils.setVisible(getBinding().layout, false)
        // With forceHide set and an empty list, the picker is hidden entirely.
        ViewUtils.setVisible(getBinding().choicesWidget, items.isNotEmpty())
        getBinding().choicesWidget.showChoices(items, forceHide)
    }

    fun isComplete(): Boolean {
        // For "new", completeness depends on the typed input; otherwise any non-empty selection
        // counts, and null counts as incomplete.
        if (selectedNumber == "new") return isInputValid()
        return !selectedNumber.isNullOrEmpty()
    }

    fun isInputValid(): Boolean {
        pattern?.let {
            // matches requires the whole input to fit the pattern. The Regex is compiled on every
            // call and throws if the pattern is malformed.
            return Regex(pattern ?: "").matches(getBinding().input.value ?: "")
        } ?: run {
            // Without a pattern, any non-empty input passes.
            return (getBinding().input.value ?: "").isNotEmpty()
        }
    }

    fun hideLoading(forceHide: Boolean) {
        ViewUtils.setVisible(getBinding().group, false)
    }

    fun clearValue() {
        getBinding().input.setValue("")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates with attachToRoot false and adds the view explicitly, then binds to that view.
        val view = LayoutInflater.from(context).inflate(R.layout.phone_numbers, this, false).also {
            addView(it)
        }
        binding = PhoneNumbersBinding.bind(view)

        getBinding().input.onValueChanged = PhoneNumbersWidgetListener(this, 0)

        getBinding().choicesWidget.onValueChanged = PhoneNumbersWidgetListener(this, 1)
    }

    /** The form's reactions to its fields, called through PhoneNumbersWidgetListener. */
    companion object {
        @JvmStatic
        fun onTextValidated(widget: PhoneNumbersWidget, text: String) = with(widget) {
            // Shows the translated error for invalid input; otherwise clears the input's error
            // state.
            if (!isInputValid()) {
                getBinding().input.showError(translator(R.string.lp_error))
            } else {
                getBinding().input.clear()
        }
        val isComplete = isComplete()
        // Listeners hear only transitions, so repeated valid input does not re-notify.
        if (valid != isComplete) {
            valid = isComplete
            onValidChanged?.invoke(isComplete)
        }
        }

        @JvmStatic
        fun onNumberSelected(widget: PhoneNumbersWidget, item: String) = with(widget) {
            // The shared PhoneNumberStore is updated before the widget's own selection.
            PhoneNumberStore.selectedPhone = item
            selectedNumber = item
            // The free-text layout shows only for the "new" sentinel.
            ViewUtils.setVisible(getBinding().layout, item == "new")
            val isComplete = isComplete()
            if (valid != isComplete) {
                valid = isComplete
                onValidChanged?.invoke(isComplete)
        }
        }
    }
}
