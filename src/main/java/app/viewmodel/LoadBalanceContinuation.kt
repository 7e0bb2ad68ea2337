/*
 * Checks mandatory limits through balanceUseCase and posts the result to betResult;
 * LoadBalanceContinuation runs this when invoked in a coroutine.
 */
package app.viewmodel

import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BetViewModel.loadBalance() {
        // The limit check is called with null, not with a specific amount.
        DateFormatter.postResult(balanceUseCase.checkMandatoryLimits(null), betResult)
    }

class LoadBalanceContinuation(private val viewModel: BetViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBalance()
    }
}
