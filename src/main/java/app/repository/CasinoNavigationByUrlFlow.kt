/*
 * Streams casino navigation rows matching one internalUrl, ordered by displayOrder. It emits a
 * SuccessState with null data first, then relays the mapped Room query results, and any upstream
 * exception ends the stream with a single ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.flow.FlowCollectorWrapper
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.CasinoPagesCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class CasinoNavigationByUrlFlow(
    private val casinoRepository: CasinoRepository,
    private val url: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))
        val navigationDao = casinoRepository.navigationDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM casino_navigation WHERE internalUrl = ? ORDER BY displayOrder",
            1,
        )
        query.bindString(1, url)
        val tables = arrayOf("casino_navigation")
        // Room re-runs the query and emits a new result each time the casino_navigation table
        // changes, so the stream stays open until cancelled.
        val flow = CoroutinesRoom.createFlow(navigationDao.database, false, tables, CasinoPagesCallable(navigationDao, query, 1))
        val rows = FlowCollectorWrapper(CasinoNavigationFlow(flow)).catch { collector.emit(ErrorState(ExceptionError2(it))) }
        collector.emitAll(rows)
    }
}
