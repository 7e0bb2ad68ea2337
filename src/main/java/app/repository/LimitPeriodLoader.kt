/*
 * Streams the limit_availability_period rows, ordered by orderIndex, as states. A loading
 * SuccessState comes first, then each result passes through limitPeriodFlowCollector with
 * isLoading false. Room re-runs the query when that table changes, and a failure ends the flow
 * with an ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.RoomCallable
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import app.outcome.ErrorState
import app.errors2.ExceptionError2
import kotlinx.coroutines.flow.flow
import app.outcome.SuccessState

fun LimitConfigRepository.loadLimitPeriod(): Flow<Any?> =
    flow<Any?> {
        emit(SuccessState(null, 1, true))
        val dao = configDao
        // No arguments are bound, so the declared argument count is 0.
        val query = RoomSQLiteQuery.acquire("SELECT * from limit_availability_period order by orderIndex", 0)
        val roomFlow = CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("limit_availability_period"),
            RoomCallable(10, dao, query),
        )
        emitAll(
            FlowCollectorWrapper<Any?> { it.limitPeriodFlowCollector(roomFlow) }
                .catch { error -> this@flow.emit(ErrorState(ExceptionError2(error))) }
        )
    }
