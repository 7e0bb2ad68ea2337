/*
 * Streams the standard sports as a live Room query: rows with standardOrderIndex of zero or more
 * that are shown and active, ordered by that index. A SuccessState goes first. Results then pass
 * through SportsFlowCollector with this instance's mode, and upstream exceptions go to an
 * EmitLambda.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.SportQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/** [mode] 23 lists the sports as they are; 22 (the live screen's row) puts Favourites and All first. */
class StandardSportsFlow(private val database: SportEventWriter, private val mode: Int = 23) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))

        val sportDao = database.sportDao
        val sql = "SELECT * FROM sport WHERE standardOrderIndex > -1 AND showStandardSport = 1 AND standardActive = 1 ORDER BY standardOrderIndex ASC"
        val query = RoomSQLiteQuery.acquire(sql, 0)
        val tables = arrayOf("sport")
        val callable = SportQueryCallable(sportDao, query, 2)
        // Room re-runs the query whenever the sport table changes, so the collector gets a fresh
        // list after each write.
        val flow = CoroutinesRoom.createFlow(sportDao.database, false, tables, callable)
        val flowWrapper = FlowCollectorWrapper(SportsFlowCollector(flow, mode))
        val emitLambda = EmitLambda<Any?>(collector, 26)
        val catchFlow = flowWrapper.catch(emitLambda)
        collector.emitAll(catchFlow)
    }
}
