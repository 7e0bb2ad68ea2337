/*
 * Waits one second, then runs the handler's tertiaryRepository as SuspendUseCases; any other type
 * throws ClassCastException.
 */
package app.continuation

import app.account.SuspendUseCases
import app.actions.ActionHandler
import kotlinx.coroutines.delay

class DelayedPaymentFetchCoroutine(
    val service: ActionHandler
) {
    suspend operator fun invoke() {
        delay(1000)
        (service.tertiaryRepository as SuspendUseCases).run()
    }
}
