/*
 * Cancels the live job and waits for it to end, clears the pending value, then starts the job
 * again.
 */
package app.viewmodel

import kotlinx.coroutines.cancelAndJoin

class ClearPendingJob(private val owner: LeagueViewModel) {
    suspend operator fun invoke() {
        owner.liveJob?.let { it.cancelAndJoin() }
        owner.pendingValue = null
        owner.ensureLiveJobRunning()
    }
}
