package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import kotlinx.coroutines.CoroutineScope

class DeleteMonriCardJob(
    private val viewModel: PaymentViewModel,
    private val request: DeleteMonriCardRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever outcome the call returns is posted to deleteCardResult; this job does no handling
        // itself.
        viewModel.paymentApi.expireMonriCard(request)
            .postResult(viewModel.deleteCardResult)
    }
}
