package app.viewmodel

import app.util.DateFormatter as ObserverUtils
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the live events of a sport with a `GetLiveEventsBySportValue` and
 * publishes the result to [LeagueViewModel.liveEvents].
 */
internal class LiveEventsBySportFetcher(
    private val state: LeagueViewModel,
    private val sportId: Long,
    private val categoryId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the repository returns; liveEvents is touched only after that, and not at
        // all if this call throws.
        val result = state.liveEventsRepository.getLiveEventsBySport(
            GetLiveEventsBySportValue(sportId, categoryId)
        )
        ObserverUtils.postResult(result, state.liveEvents)
    }
}
