package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest

class FetchMonriCardsContinuation(
    val viewModel: PaymentViewModel,
    val request: GetMonriCardsRequest
) {
    suspend operator fun invoke() {
        val result = viewModel.monriCardsUseCase.getMonriCards(request)
        // Whatever getMonriCards returns is posted to cardsLiveData without inspection.
        DateFormatter.postResult(result, viewModel.cardsLiveData)
    }
}
