/*
 * Coroutine block that first fetches availability for the given currencies, then syncs sessions
 * for the same currencies and posts that result to cardsLiveData.
 */
package app.viewmodel

import app.outcome.ErrorState
import app.util.postResult
import kotlinx.coroutines.CoroutineScope

class SyncListJob(
    private val viewModel: SelfExclusionViewModel, private val supportedCurrencies: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val availability = viewModel.availabilityRepository.fetchAvailability(supportedCurrencies)
        // A failed first step is reported on its own and stops the sync
        if (availability is ErrorState) {
            availability.postResult(viewModel.errorLiveData)
            return
        }
        // This is reached on any availability result that is not an error, and that result itself
        // is never posted.
        viewModel.sessionRepository.syncSessions(supportedCurrencies)
            .postResult(viewModel.cardsLiveData)
    }
}
