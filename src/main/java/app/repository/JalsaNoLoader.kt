/*
 * Streams every virtual_games row as a flow of states: first a loading SuccessState, then each
 * Room result for that table, mapped to UI items by jalsaNoFlowCollector.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.RoomQueryCallable
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import app.outcome.ErrorState
import app.errors2.ExceptionError2
import kotlinx.coroutines.flow.flow
import app.outcome.SuccessState

fun JalsaNoRepository.loadJalsaNo(): Flow<Any?> =
    flow<Any?> {
        emit(SuccessState(null, 1, true))
        val dao = jalsaNoDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM virtual_games", 0)
        val roomFlow = CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("virtual_games"),
            RoomQueryCallable(12, dao, query),
        )
        // Exceptions from the query or the mapping are caught and emitted as one ErrorState that
        // wraps the exception.
        emitAll(
            FlowCollectorWrapper<Any?> { it.jalsaNoFlowCollector(roomFlow) }
                .catch { error -> this@flow.emit(ErrorState(ExceptionError2(error))) }
        )
    }
