/*
 * Passes a card picked in the autocomplete list to the widget. Kind 0 selects that card, and any
 * other kind sends it to the new-card callback and toggles whether the list is expanded.
 */
package app.lorvanor

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget

class AutocompleteCardHandler(val widget: AutocompleteChooseCardWidget, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> widget.selectCard(value as LorvaNorCardUI, true)
            else -> {
                value as LorvaNorCardUI
                widget.onNewCardClick?.invoke(value)
                widget.toggleExpanded()
            }
        }
    }
}
