/*
 * Finds the next virtual event for the given value and the first KENO event id at that event's
 * start time, then suspends until the start time before returning the id. A missed id lookup
 * triggers one VirtualEventSyncUseCase sync and a second lookup. A missing or already started
 * event yields a not-found error.
 */
package app.validation

import app.base2.ComposeRoomUtils
import app.cache.flow.VirtualEventRepository
import app.coroutine.delay.CoroutineDelay
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import java.util.Date

class NextEventWithFallbackUseCase(
    private val jalsaNoRepository: VirtualEventRepository,
    private val virtualEventSyncUseCase: VirtualEventSyncUseCase
) : ComposeRoomUtils() {

    suspend fun getNextEvent(value: GetNextEventValue): ResultState<Long?> {

        val event = jalsaNoRepository.getNextEvent(
            value
        ) ?: return ErrorState(CacheState.notFound)

        var eventId = jalsaNoRepository.findFirstEventId(
            date = event.startTime,
            subtype = "KENO"
        )
        // The retried lookup's result is used as is, so success may carry a null id when the sync
        // still leaves no match.
        if (eventId == null) {
            virtualEventSyncUseCase.sync()
            eventId = jalsaNoRepository.findFirstEventId(
                date = event.startTime,
                subtype = "KENO"
            )
        }

        // Milliseconds until the event starts, e.g. a start 3000 ms after now gives 3000, and a
        // start time at or before now gives zero or less.
        val delay = (Date(event.startTime).time - Date().time)
        return if (delay > 0) {
            CoroutineDelay.delay(delay)
            SuccessState(eventId)
        } else {
            ErrorState(CacheState.notFound)
        }
    }
}
