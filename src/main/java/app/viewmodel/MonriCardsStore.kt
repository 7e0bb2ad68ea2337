package app.viewmodel

import be.evvaria.meridianbet.core.modelui.MonriCardUI

/**
 * The player's saved Monri cards as last fetched (FetchMonriCardsContinuation) and the pan token of
 * the card the deposit form has chosen; loadMonriCards lists the chosen one first.
 */
object MonriCardsStore {
    var cards: List<MonriCardUI> = emptyList()
    var selectedPanToken: String? = null
}
