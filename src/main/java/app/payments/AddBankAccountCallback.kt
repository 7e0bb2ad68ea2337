/*
 * Routes a string callback to an AddBankAccountWidget by kind: kind 1 passes the text to
 * onInputChanged, and every other kind calls validate.
 */
package app.payments

import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountWidget

class AddBankAccountCallback(val widget: AddBankAccountWidget, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val text = p1 as String
        when (kind) {
            0 -> widget.validate()
            1 -> AddBankAccountWidget.onInputChanged(widget, text)
            else -> widget.validate()
        }
        return Unit
    }
}
