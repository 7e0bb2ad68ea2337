/*
 * Implements a suspend function over CoroutineScope: each invocation waits one second, then runs
 * the owner's configRepository.
 */
package app.continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedPaymentRefreshCoroutine(
    val owner: PaymentDepositViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        owner.configRepository.run()
    }
}
