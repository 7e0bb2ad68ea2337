/*
 * Streams the casino providers stored for one page. The collector first gets a SuccessState with
 * no data. It then gets a Room flow that re-runs the pageId query whenever casino_providers
 * changes, with each result mapped to UI models. An error in the query or mapping emits
 * casinoSectionResponseError on the same collector and ends the stream.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.CasinoProvidersQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<PageStateUi<CasinoProvidersUi>>.emitCasinoProvidersByPage(
    repository: CasinoNavigationRepository,
    pageId: Int
) {
    emit(SuccessState(null, 1, true))
    val casinoProvidersDao = repository.casinoProvidersDao
    // The second argument is the number of ? placeholders, and it must match the single bindLong
    // below.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_providers where pageId = ?", 1)
    query.bindLong(1, pageId.toLong())
    val providers = CoroutinesRoom.createFlow(
        casinoProvidersDao.database,
        false,
        arrayOf("casino_providers"),
        CasinoProvidersQuery(casinoProvidersDao, query, 1)
    )
    emitAll(
        flow {
            providers.collect { emit(it.mapToUi()) }
        }.catch {
            // Failures are reported on the outer collector
            this@emitCasinoProvidersByPage.emit(casinoSectionResponseError())
        }
    )
}
