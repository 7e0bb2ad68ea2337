/*
 * Runs the handler's tertiaryRepository as SuspendUseCases without delay, the same path as
 * FetchPaymentsCoroutine.
 */
package app.continuation

import app.account.SuspendUseCases
import app.actions.ActionHandler

class FetchPaymentsRetryCoroutine(
    val service: ActionHandler
) {
    suspend operator fun invoke() = (service.tertiaryRepository as SuspendUseCases).run()
}
