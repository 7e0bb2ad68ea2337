/*
 * After a four-second wait, starts the stream sync of the casino view model's domainUseCases. It
 * keeps the launched Job in coordinator.collaborator so that a later run can see it.
 */
package app.viewmodel

import app.util.LazyUtils
import app.util.SharedUtils
import app.api.continuation.StreamSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedRestartJob(
    private val owner: CasinoGameViewModel,
) {
    suspend fun run() {
        delay(4000L)
        val coordinator = owner.domainUseCases
        val job = coordinator.collaborator as? Job
        // Starts a new sync only when none is running
        if ((job == null || !job.isActive) && SharedUtils.lastSeenCode == 9 && LazyUtils.enabled) {
            val scope = CoroutineScope(Dispatchers.IO)
            val launch = scope.launch {
                StreamSyncJob(coordinator).run()
            }
            coordinator.collaborator = launch
        }
    }

}
