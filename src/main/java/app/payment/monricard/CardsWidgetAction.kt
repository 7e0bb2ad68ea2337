/*
 * Forwards one value to the MonriCardsWidget method picked by the action code fixed at
 * construction.
 */
package app.payment.monricard

import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget

class CardsWidgetAction(val widget: MonriCardsWidget, val action: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Codes 0–3 expect a String and 5–6 a MonriCardUI, otherwise the cast throws; 4 and
        // unknown codes ignore the value.
        when (action) {
            0 -> widget.validateCardNumber(value as String)
            1 -> widget.validateExpiryMonth(value as String)
            2 -> widget.validateExpiryYear(value as String)
            3 -> widget.validateCvv(value as String)
            4 -> widget.notifyValidity()
            5 -> widget.onCardSelected(value as MonriCardUI)
            6 -> widget.paymentListener?.invoke(value as MonriCardUI)
            else -> widget.notifyValidity()
        }
    }
}
