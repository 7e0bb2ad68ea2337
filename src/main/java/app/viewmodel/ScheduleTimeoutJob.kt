/*
 * Coroutine block that calls fetchNorsaBexEvents with the given timeout unless norsaBexFetcher is
 * already active.
 */
package app.viewmodel

import app.outcome.SuccessState
import kotlinx.coroutines.CoroutineScope

class ScheduleTimeoutJob(
    private val viewModel: CasinoViewModel2, private val timeout: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.norsaBexFetcher.run {
            // Only one fetch may run at a time
            if (active) {
                SuccessState(Unit)
            } else {
                // The flag is set before the fetch, so a later run of this job finds it active and
                // skips it.
                active = true
                fetchNorsaBexEvents(timeout)
            }
        }
    }
}
