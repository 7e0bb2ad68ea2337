package app.viewmodel

import app.util.postResult
import kotlinx.coroutines.CoroutineScope

class SetAvailabilityPeriodContinuation(
    val owner: LimitViewModel,
    val periodId: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request is built from the period id first; whatever comes back is posted to
        // messageLiveData.
        val request = owner.buildPeriodRequest(periodId)
        val result = owner.balanceRepository.setAvailabilityPeriods(request)
        postResult(result, owner.messageLiveData)
    }
}
