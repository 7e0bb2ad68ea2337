package app.viewmodel

import extensions.setResult
import kotlinx.coroutines.CoroutineScope

class LoadAmountContinuation(val viewModel: AutoCashOutViewModel, val amount: Double?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.resultLiveData
        // amount may be null and is passed to getTickets unchanged.
        val result = viewModel.ticketUseCase.getTickets(amount)
        setResult(result, liveData)
    }
}
