/*
 * Streams the limit configuration with id 1 as states. A loading state comes first, then each
 * result of a Room flow that requeries whenever the limit_configuration table changes, mapped by
 * LimitConfigFlowCollector.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.LimitConfigurationLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class LimitConfigLoader(
    private val limitConfigRepository: LimitConfigRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState<Nothing>(isLoading = true))
        val limitConfigurationDao = limitConfigRepository.limitConfigurationDao
        // Only the row with id 1 is read, so the query has no bound arguments.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM limit_configuration where id = 1", 0)
        val source = CoroutinesRoom.createFlow(
            limitConfigurationDao.database,
            false,
            arrayOf("limit_configuration"),
            LimitConfigurationLoader(limitConfigurationDao, statement, 1)
        )
        val configurations = FlowCollectorWrapper { downstream ->
            LimitConfigFlowCollector(source)(downstream)
        }
        // Errors in the query or the mapping are caught and handed to CaseEmitter with code 18,
        // which ends the stream.
        collector.emitAll(
            configurations.catch { error ->
                CaseEmitter<Any?>(collector, 18)(error)
            }
        )
    }
}
