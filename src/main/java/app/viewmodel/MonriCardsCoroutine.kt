/*
 * Builds the payment screen's card list with the stored selected card at its head, and posts it as
 * a success to cardsResult. MonriCardsCoroutine runs the same load as a suspend function of a
 * CoroutineScope.
 */
package app.viewmodel

import app.outcome.SuccessState
import app.util.SharedUtils
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun PaymentViewModel.loadMonriCards(value: GetMonriSelectedCardsValue) {
    val newCards = SharedUtils.appendNewCard(MonriCardsStore.cards)
    // This is null when no card's panToken matches selectedPanToken.
    val selectedCard = newCards.find { it.panToken == MonriCardsStore.selectedPanToken }
    // The selected card goes first, followed by every other card
    val filteredList = ArrayList<MonriCardUI>()
    selectedCard?.also { card -> filteredList.add(card) }
    // For example, cards A, B and C with B selected give B, A, C. Any other card with B's panToken
    // is left out.
    filteredList.addAll(newCards.filterNot { it.panToken == selectedCard?.panToken })
    DateFormatter.postResult(SuccessState(filteredList), cardsResult)
}

class MonriCardsCoroutine(private val viewModel: PaymentViewModel, private val value: GetMonriSelectedCardsValue, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMonriCards(value)
    }
}
