/*
 * Streams the regions of one sport from Room, sorted by orderNumber. A loading SuccessState with
 * no data is emitted first. After that, every result list is forwarded as a SuccessState, from a
 * flow that re-runs when the region table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.SomethingWentWrong
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.RegionQueryCallable
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<ResultState<Any?>>.regionsBySportFlow(
    repository: RegionRepository,
    request: GetRegionsBySportValue
) {
        val isLoading = true
        emit(SuccessState<Any>(data = null, isLoading = isLoading))
        val regionDao = repository.regionDao
        val sportId = request.sportId
        val query = RoomSQLiteQuery.acquire("SELECT * FROM region WHERE sportId = ? ORDER BY orderNumber", 1)
        // The request's sportId fills the single placeholder, bound as a long at position 1.
        query.bindLong(1, sportId)
        val regions = CoroutinesRoom.createFlow(regionDao.database, false, arrayOf("region"), RegionQueryCallable(regionDao, query, 2))

        emitAll(
            flow<ResultState<Any?>> {
                regions.collect { emit(SuccessState(it)) }
            }.catch {
                // A failure emits one ErrorState(SomethingWentWrong) to the outer collector and
                // completes the stream.
                this@regionsBySportFlow.emit(ErrorState(SomethingWentWrong))
            }
        )

}
