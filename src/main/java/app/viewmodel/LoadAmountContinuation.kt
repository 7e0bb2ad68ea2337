package app.viewmodel

import app.util.DateFormatter
import kotlinx.coroutines.CoroutineScope

class LoadAmountContinuation(val viewModel: AutoCashOutViewModel, val amount: Double?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.amountResult
        // amount may be null and is passed to updateTicketPayinMethod unchanged.
        val result = viewModel.ticketUseCase.updateTicketPayinMethod(amount)
        DateFormatter.postResult(result, liveData)
    }
}
