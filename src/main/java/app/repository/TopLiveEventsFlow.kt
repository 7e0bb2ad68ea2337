/*
 * Streams events flagged isTopLive, ordered by orderBySportFilter: it sends a SuccessState, then a
 * Room flow on the event table mapped by TopLiveEventsCollector, with upstream errors passed to
 * CaseEmitter.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.EventListQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class TopLiveEventsFlow(private val database: EventRepository) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(emit: FlowCollector<Any?>) {
        emit.emit(SuccessState(null, 1, true))
        val eventDao = database.eventDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM event where isTopLive = 1 order by orderBySportFilter",
            0
        )
        // Any write to the event table reruns the query, so the list follows changes to the
        // isTopLive flag and the order column.
        val source = CoroutinesRoom.createFlow(
            eventDao.database,
            false,
            arrayOf("event"),
            EventListQuery(eventDao, query, 18)
        )
        val mapped = FlowCollectorWrapper(TopLiveEventsCollector(source)::invoke)
        emit.emitAll(mapped.catch(CaseEmitter(emit, null, 24)))
    }


}
