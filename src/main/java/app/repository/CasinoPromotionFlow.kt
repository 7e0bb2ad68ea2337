/*
 * Builds the stream of the active casino promotion's progress. It emits a loading state, then a
 * Room flow over casino_promotion_report that re-runs its single-row query whenever that table
 * changes. Values pass through CasinoPromotionCollector2 and its mapper before they reach the
 * caller. Failures upstream are handed to CaseEmitter along with the same collector.
 */
package app.repository

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI as CasinoPromotionData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.config3.ConfigDefaults
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.CasinoPromotionProgressQuery
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class CasinoPromotionFlow constructor(
    val daoHolder: CasinoRepository
) : suspend (FlowCollector<ResultState<CasinoPromotionData?>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ResultState<CasinoPromotionData?>>) {

        collector.emit(SuccessState<CasinoPromotionData>(isLoading = true))

        val tag = daoHolder.promotionProgressDao
        val defaultList = ConfigDefaults.defaultList

        // LIMIT 1 keeps at most one row with ACTIVE status, and false runs the observed query
        // outside a transaction.
        val flow = CoroutinesRoom.createFlow(
            tag.database,
            false,
            arrayOf("casino_promotion_report"),
            CasinoPromotionProgressQuery(tag, RoomSQLiteQuery.acquire("SELECT * FROM casino_promotion_report WHERE promotionStatus = ? LIMIT 1", 1).apply {
                    bindString(1, "ACTIVE")
                }, 0)
        )

        collector.emitAll(
            FlowCollectorWrapper(CasinoPromotionCollector2(flow))
                .catch(CaseEmitter(collector, 4))
        )
    }
}
