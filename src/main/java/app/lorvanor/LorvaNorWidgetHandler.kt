/*
 * Sends values from the card form to the matching LorvaNorWidget method. Kinds 0–3 check the
 * number, month, year and CVV, kinds 5–6 handle a chosen card, and the rest recheck the form.
 */
package app.lorvanor

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget

class LorvaNorWidgetHandler(val widget: LorvaNorWidget, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> widget.validateCardNumber(value as String)
            1 -> widget.validateMonth(value as String)
            2 -> widget.validateYear(value as String)
            3 -> widget.validateCvv(value as String)
            // The value only has to have the right type here. It is otherwise ignored, and the
            // same holds for the else branch.
            4 -> { value as String; widget.notifyValidity() }
            5 -> widget.onCardSelected(value as LorvaNorCardUI)
            6 -> { value as LorvaNorCardUI; widget.cardSelectionCallback?.invoke(value) }
            else -> { value as Boolean; widget.notifyValidity() }
        }
    }
}
