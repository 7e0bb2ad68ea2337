package app.payments.ui2

import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget

// mode 0 and 1 hand the text to the widget, any other mode forwards it to the widget's listener
class PhoneNumbersWidgetListener(
    private val widget: PhoneNumbersWidget,
    private val mode: Int
) : (String) -> Unit {
    /**
     * In modes other than 0 and 1, a null onItemSelected means the text is silently dropped.
     */
    override fun invoke(it: String) {
        when (mode) {
            0 -> PhoneNumbersWidget.onTextValidated(widget, it)
            1 -> PhoneNumbersWidget.onNumberSelected(widget, it)
            else -> widget.onNumberChanged?.invoke(it)
        }
    }
}
