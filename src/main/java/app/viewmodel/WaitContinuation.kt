package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class WaitContinuation(
    val owner: PaymentViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All pending-payment logic lives in actionHandler; this block only dispatches it.
        owner.actionHandler.dispatch()
    }
}
