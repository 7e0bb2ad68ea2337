package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.outcome.SuccessState
import app.room.event.CasinoBottomNavigationLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits a loading state, then the observed casino bottom navigation items.
fun bottomNavigationFlowLambda(repository: DaoBundle): suspend FlowCollector<Any?>.() -> Unit = {
    emit(SuccessState<Nothing>(
        isLoading = true
    ))
    val dao = repository.casinoBottomNotificationsDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_bottom_navigation_item order by itemOrder asc", 0)
    val items = CoroutinesRoom.createFlow(
        dao.database, false, arrayOf("casino_bottom_navigation_item"), CasinoBottomNavigationLoader(dao, query, 0)
    )
    emitAll(flow(navigationItemsCollectLambda(items)).catch(CaseEmitter(this, null, 16)))
}
