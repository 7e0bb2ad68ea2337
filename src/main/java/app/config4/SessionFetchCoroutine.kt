/*
 * Suspending callable that casts the use cases' actionHandler to ActionHandler and returns
 * getSession().
 */
package app.config4

import app.actions.ActionHandler
import app.usecase.AppUseCases

class SessionFetchCoroutine(
    private val sessionSource: AppUseCases
) {
    suspend operator fun invoke() = (sessionSource.actionHandler as ActionHandler).getSession()
}
