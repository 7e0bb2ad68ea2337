/*
 * Streams the event with the request's id. It emits a SuccessState with null data first, then each
 * result EventFlowCollector produces from the Room query, and an upstream exception ends the
 * stream with one ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.flow.FlowCollectorWrapper
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.EventListQuery
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class EventByIdFlow(
    private val eventRepository: EventRepository,
    private val request: GetEventByIdValue,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))
        val eventDao = eventRepository.eventDao
        val eventId = request.eventId
        // limit 1 caps each run of the query at a single row, even if several rows share the id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM event where id = ? limit 1", 1)
        query.bindLong(1, eventId)
        val tables = arrayOf("event")
        // Room invalidates by table, so a write to any event row, not just this one, triggers a
        // fresh query and emission.
        val flow = CoroutinesRoom.createFlow(eventDao.database, false, tables, EventListQuery(eventDao, query, 6))
        collector.emitAll(
            flow = FlowCollectorWrapper(EventFlowCollector(flow)).catch { collector.emit(ErrorState(ExceptionError2(it))) },
        )
    }
}
