/*
 * Builds a cold flow over the single row of casino_promotion_report. It first emits
 * SuccessState(null, 1, true). It then collects a Room observable query through
 * CasinoPromotionReportCollector and FlowCollectorWrapper. Upstream exceptions are routed by catch
 * to a CaseEmitter built on the outer collector with code 12.
 */
package app.repository

import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI as CasinoPromotionReport
import app.cache.flow.CaseEmitter
import app.outcome.SuccessState
import app.room.event.CasinoPromotionProgressQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

class CasinoPromotionReportFlow(
    private val repository: CasinoRepository
) {
    suspend operator fun invoke(): Flow<SuccessState<CasinoPromotionReport>> = flow {
        emit(SuccessState(null, 1, true))
        val progressDao = repository.promotionProgressDao
        val query =
            androidx.room.RoomSQLiteQuery.acquire("SELECT * from casino_promotion_report LIMIT 1", 0)
        val tableNames = arrayOf("casino_promotion_report")
        val callable = CasinoPromotionProgressQuery(progressDao, query, 1)
        // Room re-runs the callable whenever casino_promotion_report is invalidated, and false
        // means the query is not wrapped in a transaction.
        val createFlow = androidx.room.CoroutinesRoom.createFlow(
            progressDao.database,
            false,
            tableNames,
            callable
        )
        val collector = CasinoPromotionReportCollector(createFlow)
        val wrapper = FlowCollectorWrapper(collector)
        val emitter = CaseEmitter<SuccessState<*>>(this, 12)
        // The mapped flow and CaseEmitter go to catch, and its result is re-emitted.
        val catchFlow = wrapper.catch(emitter)
        // The cast is unchecked because the wrapped flow is typed with star projections, so the
        // element type is not verified at runtime.
        emitAll(catchFlow as Flow<SuccessState<CasinoPromotionReport>>)
    }
}
