/*
 * Streams up to limit casino games of one section, in displayOrder, as a live Room query. A
 * SuccessState is emitted first. Each result list then passes through DefaultFlowCollector into
 * the caller's collector, and upstream exceptions go to a CaseEmitter on that collector.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.CasinoGamesCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class CasinoGamesPagedFlow(
    private val database: CasinoRepository,
    private val sectionId: Int,
    private val limit: Int
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))

        val dao = database.gamesDao
        val sql = "SELECT * FROM casino_games where sectionId = ? order by displayOrder LIMIT ?"
        // Slot 1 is sectionId and slot 2 is the LIMIT, so a limit of 10 caps each emitted list at
        // 10 rows; in SQLite a negative limit returns every row.
        val query = RoomSQLiteQuery.acquire(sql, 2)
        query.bindLong(1, sectionId.toLong())
        query.bindLong(2, limit.toLong())
        val tables = arrayOf("casino_games")
        val callable = CasinoGamesCallable(dao, query, 0)
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        val flowWrapper = FlowCollectorWrapper(DefaultFlowCollector(flow))
        val caseEmitter = CaseEmitter<Any?>(collector, 6)
        val catchFlow = flowWrapper.catch(caseEmitter)
        collector.emitAll(catchFlow)
    }
}
