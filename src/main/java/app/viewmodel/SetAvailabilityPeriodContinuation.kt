package app.viewmodel

import app.util.postResult
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.CoroutineScope

class SetAvailabilityPeriodContinuation(
    val owner: LimitViewModel,
    val periodId: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request is built from the period id first; the outcome is posted to messageLiveData,
        // a success as the confirmation message the dialog shows.
        val request = owner.buildPeriodRequest(periodId)
        val result = owner.balanceRepository.setAvailabilityPeriods(request)
        val message = if (result is SuccessState) SuccessState(GenericDataResponse(stringRes = R.string.pl_availability_successfully_set)) else result
        postResult(message, owner.messageLiveData)
    }
}
