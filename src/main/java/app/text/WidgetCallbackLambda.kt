package app.text

import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import time.DateSelectedEvent
import java.util.Date

/**
 * Hands a widget the value its picker produced. Kind 10: the date picked in the dialog that
 * app.ui.ClickDispatcher opens for a DefaultDatePickerWidget, taken as a selected date.
 */
class WidgetCallbackLambda(private val widget: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (widget as DefaultDatePickerWidget).handleDateEvent(DateSelectedEvent(value as Date))
        return Unit
    }
}
