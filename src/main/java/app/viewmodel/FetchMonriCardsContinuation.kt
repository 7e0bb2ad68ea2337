package app.viewmodel

import app.util.DateFormatter
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest

class FetchMonriCardsContinuation(
    val viewModel: PaymentViewModel,
    val request: GetMonriCardsRequest
) {
    suspend operator fun invoke() {
        val result = viewModel.paymentUseCase.getMonriCards(request)
        // Whatever getMonriCards returns is posted to cardsResult without inspection; the cards of
        // a success are kept for loadMonriCards.
        DateFormatter.postResult(result, viewModel.cardsResult)
        ((result as? SuccessState<*>)?.data as? List<*>)?.let { MonriCardsStore.cards = it.filterIsInstance<MonriCardUI>() }
    }
}
