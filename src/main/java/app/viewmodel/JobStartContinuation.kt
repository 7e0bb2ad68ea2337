/*
 * Starts a background sync for the owner's domain use cases, keeping the running Job in their
 * collaborator field and launching it in a fresh IO scope.
 */
package app.viewmodel

import app.api.continuation.SyncCoroutine
import app.util.LazyUtils
import app.util.SharedUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JobStartContinuation(
    val owner: CasinoViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val balanceMaintenance = owner.domainUseCases
        val activeJob = balanceMaintenance.collaborator as Job?
        // Starts the sync job only when none is running and the feature is enabled
        if (activeJob?.isActive != true && SharedUtils.lastSeenCode == 9 && LazyUtils.isEnabled) {
            // The Job is stored back so a later call sees it active and skips the launch.
            balanceMaintenance.collaborator = CoroutineScope(Dispatchers.IO).launch(
                block = { SyncCoroutine(balanceMaintenance)(this) }
            )
        }
    }
}
