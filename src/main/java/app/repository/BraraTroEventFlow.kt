/*
 * Streams the bet_boost_single_event rows for one eventId as a live Room query. collect first
 * emits a SuccessState. Room's observing flow then runs through EmitFlowContinuation into the same
 * collector, and upstream exceptions are handed to a CaseEmitter that wraps that collector.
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

class BraraTroEventFlow(private val database: EventRepository, private val eventId: Long) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))

        val dao = database.eventDao
        val sql = "SELECT * FROM bet_boost_single_event where eventId = ? ORDER BY boosterTypeInt ASC, startTime ASC, eventId ASC"
        // There is one bind slot, and index 1 takes eventId. Rows sharing a boosterTypeInt are
        // ordered by startTime, then eventId.
        val query = RoomSQLiteQuery.acquire(sql, 1)
        query.bindLong(1, eventId)
        val tables = arrayOf("bet_boost_single_event")
        val callable = EventListQuery(dao, query, 23)
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        val flowWrapper = FlowCollectorWrapper(EmitFlowContinuation(flow))
        val caseEmitter = CaseEmitter<Any?>(collector, 21)
        val catchFlow = flowWrapper.catch(caseEmitter)
        collector.emitAll(catchFlow)
    }
}
