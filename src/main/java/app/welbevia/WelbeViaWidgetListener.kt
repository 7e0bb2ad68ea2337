/*
 * Forwards events from the card form to WelbeViaWidget by a fixed action code. Codes 0 to 3 pass
 * the card number, month, year and CVV text, 5 selects a card, 6 reports a removal, and 4 or any
 * other code rechecks validity.
 */
package app.welbevia

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget

class WelbeViaWidgetListener(val widget: WelbeViaWidget, val action: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                WelbeViaWidget.onCardNumberChanged(widget, p1 as String)
            }
            1 -> {
                WelbeViaWidget.onMonthChanged(widget, p1 as String)
            }
            2 -> {
                WelbeViaWidget.onYearChanged(widget, p1 as String)
            }
            3 -> {
                WelbeViaWidget.onCvvChanged(widget, p1 as String)
            }
            4 -> {
                // The cast only checks the argument's type. A non-String argument throws
                // ClassCastException before notifyValidity runs.
                p1 as String
                widget.notifyValidity()
            }
            5 -> {
                WelbeViaWidget.onCardSelected(widget, p1 as WelbeViaCardUI)
            }
            6 -> {
                val card = p1 as WelbeViaCardUI
                widget.onCardRemoved?.invoke(card)
            }
            else -> {
                p1 as Boolean
                widget.notifyValidity()
            }
        }
    }

}
