/*
 * Delegates to ActionHandler.runStreamRefreshLoop, suspending the caller until that call returns.
 */
package app.api.continuation

import app.actions.ActionHandler
import kotlinx.coroutines.CoroutineScope

class PollingCoroutine(
    private val poller: ActionHandler
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        poller.runStreamRefreshLoop()
    }
}
