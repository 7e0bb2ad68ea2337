/*
 * Streams the ordered event list from Room as outcomes. It emits loading first, re-queries
 * whenever the event table changes and turns any query error into a failure outcome.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.room.event.EventListQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

suspend fun EventRepository.loadEvents(
    collector: FlowCollector<Any>,
) = collector.run {
    emit(OutcomeLoading())

    // Only rows with a positive setEventOrder other than 10000 are read, lowest order first; the
    // query has no bound arguments.
    val navigationFlow = CoroutinesRoom.createFlow(
        eventDao.database,
        false,
        arrayOf("event"),
        EventListQuery(
            eventDao,
            RoomSQLiteQuery.acquire(
                "SELECT * FROM event where setEventOrder > 0 AND setEventOrder != 10000 order by setEventOrder",
                0
            ),
            19
        )
    )
    emitAll(FlowCollectorWrapper {
        navigationFlow
            .collect(it.mapOutcome())
    }.catch{
        emit(OutcomeFailure(OutcomeError(it)))
    })
}
