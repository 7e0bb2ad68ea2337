/*
 * Starts background polling for the owner's action handler, keeping the running Job in its extra
 * field and launching it in a fresh IO scope.
 */
package app.viewmodel

import app.api.continuation.PollingCoroutine
import app.util.LazyUtils
import app.util.SharedUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServiceJobStartContinuation(
    val owner: CasinoViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val actionHandler = owner.actionHandler
        val activeJob = actionHandler.extra as Job?
        // Starts the polling job only when none is running and the feature is enabled
        if (activeJob?.isActive != true && SharedUtils.lastSeenCode == 9 && LazyUtils.isEnabled) {
            // The Job is stored back so a later call sees it active and skips; the new scope is
            // independent of the passed one.
            actionHandler.extra = CoroutineScope(Dispatchers.IO).launch(
                block = { PollingCoroutine(actionHandler)(this) }
            )
        }
    }
}
