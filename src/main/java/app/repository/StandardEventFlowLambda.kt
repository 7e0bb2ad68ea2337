package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.flow.FlowEmitter
import app.room.event.EventListQuery
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

// Emits a loading state, then the observed active standard events of the given sport and region.
fun standardEventFlowLambda(
    repository: EventRepository, regionValue: GetStandardEventByRegionValue
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(SuccessState<Nothing>(
        isLoading = true
    ))
    val dao = repository.eventDao
    val sportId = regionValue.sportId
    val regionId = regionValue.regionId
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM event where type = 1 AND sportId = ? AND regionId = ? AND state = 'ACTIVE' ORDER BY orderBySportFilter",
        2
    )
    query.bindLong(1, sportId)
    query.bindLong(2, regionId)
    val events = CoroutinesRoom.createFlow(dao.database, false, arrayOf("event"), EventListQuery(dao, query, 9))
    emitAll(flow<Any?> { events.collect(FlowEmitter(4, this, regionValue)) }.catch(CollectorAction(this, null, 0)))
}
