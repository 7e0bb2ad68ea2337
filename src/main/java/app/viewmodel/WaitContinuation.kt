package app.viewmodel

import app.util.postResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class WaitContinuation(
    val owner: PaymentViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All pending-payment logic lives in actionHandler; the status of a payment checked to its
        // end goes to depositResult, which the wallet lists show.
        postResult(owner.actionHandler.checkPendingPayment(Unit), owner.depositResult)
    }
}
