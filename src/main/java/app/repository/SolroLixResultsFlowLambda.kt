package app.repository

import app.repository.VirtualMappingCollector as ForwardingCollector
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.RoomCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

// Emits a loading state, then the observed lucky six results, newest first.
fun solroLixResultsFlowLambda(repository: SolroLixRepository): suspend FlowCollector<Any?>.() -> Unit = {
    emit(SuccessState<Nothing>(
        isLoading = true
    ))
    val dao = repository.solroLixDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM lucky_six_results order by startTime desc", 0)
    val results = CoroutinesRoom.createFlow(dao.database, false, arrayOf("lucky_six_results"), RoomCallable(13, dao, query))
    emitAll(flow { results.collect(ForwardingCollector(this, 1)) }.catch(CollectorAction(this, null, 28)))
}
