/*
 * Polls live events for one sport while the job field holds an active Job, refreshing streaming
 * info before each fetch. The sport id picks one of three fetchers and the pause: 5000 ms after
 * the -2000 fetch, 2000 ms after any other. The caller must assign an active job first, and the
 * loop ends at the first check after a pause that finds it inactive.
 */
package app.api.continuation

import app.base2.ComposeRoomUtils
import app.event.EventUseCase
import app.live.LiveEventsUseCase
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import streaming.cache.StreamingEventsCache

class LiveEventsBySportUseCase(
    private val liveFeed: StreamingEventsCache,
    private val sportFetcher: EventUseCase,
    private val legacyFetcher: LiveEventsUseCase,
    private val eventFetcher: EventUseCase
) : ComposeRoomUtils() {

    var job: Job? = null
    var lastFetchTime: Long = -1L

    suspend fun getLiveEventsBySport(
        params: GetLiveEventsBySportValue
    ) {
        // If job is null or no longer active, this returns before any fetch or streaming refresh.
        if (job?.isActive != true) return

        liveFeed.fetchStreamingInfo()
        while (true) {
            val sportId = params.sportId

            // Sport ids -2000 and -1999 are served by dedicated fetchers
            when (sportId) {
                -2000L -> eventFetcher.getLiveEventsBySport(params)
                -1999L -> legacyFetcher.getLiveEvents(params)
                else -> sportFetcher.getLiveEventsBySport(params)
            }

            val delayTime =
                if (sportId == -2000L) 5000L
                else 2000L

            delay(delayTime)
            // The check comes after the pause, so a job stopped during a fetch or pause is noticed
            // only here, before the next streaming refresh.
            if (job?.isActive != true) break
            liveFeed.fetchStreamingInfo()
        }
    }
}
