/*
 * Streams the single limit_configuration row with id 1 from Room. A loading SuccessState with no
 * data is emitted first. Each later query result is wrapped in a SuccessState and forwarded
 * through emitAll.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.SomethingWentWrong
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.LimitConfigurationLoader as LimitConfigurationCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<ResultState<Any?>>.limitConfigurationFlow(
    repository: DaoBundle
) {
        val isLoading = true
        emit(SuccessState<Any>(data = null, isLoading = isLoading))
        val limitConfigurationDao = repository.limitConfigurationDao
        // No arguments are bound, so the bind slot count is zero.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM limit_configuration where id = 1", 0)
        val limitConfiguration = CoroutinesRoom.createFlow(
            limitConfigurationDao.database,
            false,
            arrayOf("limit_configuration"),
            LimitConfigurationCallable(limitConfigurationDao, query, 1)
        )

        emitAll(
            flow<ResultState<Any?>> {
                limitConfiguration.collect { emit(SuccessState(it)) }
            }.catch {
                // A failure in the Room flow emits one ErrorState(SomethingWentWrong) to the outer
                // collector. It is not rethrown, and the stream then completes.
                this@limitConfigurationFlow.emit(ErrorState(SomethingWentWrong))
            }
        )

}
