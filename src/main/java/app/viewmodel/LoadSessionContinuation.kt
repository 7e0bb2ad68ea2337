/*
 * Runs the payment view model's account data task, suspending until runTask returns; nothing is
 * posted from here.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadSessionContinuation(val paymentViewModel: PaymentViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        paymentViewModel.getAccountDataUseCase.runTask()
    }
}
