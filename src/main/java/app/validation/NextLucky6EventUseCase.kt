/*
 * Resolves the first LUCKY6 event id at the next virtual event's start time and waits until that
 * time before returning it. If the first lookup finds nothing, one sync refreshes the data and the
 * lookup runs once more. No cached event, or a start time already reached, gives a not-found
 * error.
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

class NextLucky6EventUseCase(
    private val jalsaNoRepository: VirtualEventRepository,
    private val virtualEventSyncUseCase: VirtualEventSyncUseCase
) : ComposeRoomUtils() {

    suspend fun getNextEvent(value: GetNextEventValue): ResultState<Long?> {

        val event = jalsaNoRepository.getNextEvent(
            value
        ) ?: return ErrorState(CacheState.notFound)

        var eventId = jalsaNoRepository.findFirstEventId(
            date = event.startTime,
            subtype = "LUCKY6"
        )
        // Only one sync and retry happens, and a second miss still reaches the delay with a null
        // id.
        if (eventId == null) {
            virtualEventSyncUseCase.sync()
            eventId = jalsaNoRepository.findFirstEventId(
                date = event.startTime,
                subtype = "LUCKY6"
            )
        }

        // The time left before the start decides the outcome, e.g. 2500 ms ahead suspends 2500 ms
        // and then succeeds, while 0 or less fails.
        val delay = (Date(event.startTime).time - Date().time)
        return if (delay > 0) {
            CoroutineDelay.delay(delay)
            SuccessState(eventId)
        } else {
            ErrorState(CacheState.notFound)
        }
    }
}
