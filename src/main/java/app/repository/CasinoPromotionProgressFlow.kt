/*
 * Publishes the casino promotion progress report table as a live stream: it sends a SuccessState,
 * then builds a Room flow over the table, maps each result through
 * CasinoPromotionProgressCollector and lets CaseEmitter handle any upstream error.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.cache.sql.DaoQueryCallable
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class CasinoPromotionProgressFlow(
    private val dao: CasinoRepository
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        flow.emit(SuccessState(null, 1, true))
        val reportDao = dao.promotionProgressReportDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_promotion_progress_report", 0)
        // Room reruns the query each time the named table changes, and not inside a transaction.
        val source = CoroutinesRoom.createFlow(
            reportDao.database,
            false,
            arrayOf("casino_promotion_progress_report"),
            DaoQueryCallable(17, reportDao, query)
        )
        val mapped = FlowCollectorWrapper(CasinoPromotionProgressCollector(source)::invoke)
        flow.emitAll(mapped.catch(CaseEmitter(flow, null, 9)))
    }
}
