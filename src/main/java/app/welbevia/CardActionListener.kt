/*
 * Routes a card event from the card chooser widget by a fixed action code: 0 selects the given
 * card, and any other code reports the card as removed and then toggles the list.
 */
package app.welbevia

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.AutocompleteChooseVivaCardWidget

class CardActionListener(val widget: AutocompleteChooseVivaCardWidget, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the argument is a WelbeViaCardUI.
        val isDefaultOption = p1 as WelbeViaCardUI
        when (action) {
            0 -> {
                widget.selectCard(isDefaultOption, true)
            }
            else -> {
                // The removal callback is optional, so when it is null only the list toggle runs.
                widget.onCardRemoved?.invoke(isDefaultOption)
                widget.toggleRecycler()
            }
        }
    }
}
