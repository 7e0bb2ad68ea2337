package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import kotlinx.coroutines.CoroutineScope

class DeleteMonriCardJob(
    private val viewModel: PaymentViewModel,
    private val request: DeleteMonriCardRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever outcome the call returns is posted to deleteResult; this job does no handling
        // itself.
        viewModel.cardApi.monriCards.remote.deleteMonriCard(request)
            .postResult(viewModel.deleteResult)
    }
}
