/*
 * Coroutine block that calls fetchPrices on the standard fetcher unless that fetcher is already
 * active.
 */
package app.viewmodel

import app.outcome.SuccessState
import kotlinx.coroutines.CoroutineScope

class ResetDataJob(private val viewModel: CasinoViewModel2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.standardFetcher.run {
            // Only one fetch may run at a time
            if (active) {
                SuccessState(Unit)
            } else {
                // The flag is set before fetchPrices, so a later run of this job finds it active
                // and skips the fetch.
                active = true
                fetchPrices()
            }
        }
    }
}
