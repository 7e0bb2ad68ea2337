/*
 * Calls validate on an AddBankAccountEUWidget whatever the kind; the argument must be a String or
 * the cast throws.
 */
package app.payments

import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget

class AddBankAccountEUCallback(val widget: AddBankAccountEUWidget, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as String
        when (kind) {
            0 -> widget.validate()
            else -> widget.validate()
        }
        return Unit
    }
}
