package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class WaitContinuation(
    val owner: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All pending-payment logic lives in actionHandler; this block only triggers it.
        owner.actionHandler.checkPendingPayment(Unit)
    }
}
