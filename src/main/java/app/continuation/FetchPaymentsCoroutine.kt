/*
 * Runs the handler's tertiaryRepository as SuspendUseCases immediately and returns what run
 * returns.
 */
package app.continuation

import app.account.SuspendUseCases
import app.actions.ActionHandler

class FetchPaymentsCoroutine(
    val service: ActionHandler
) {
    suspend operator fun invoke() = (service.tertiaryRepository as SuspendUseCases).run()
}
