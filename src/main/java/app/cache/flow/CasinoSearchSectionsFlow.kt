/*
 * Streams the sections flagged as search content to a collector: first a loading state, then a
 * fresh list each time Room reports a change to casino_sections, or a single error state if the
 * query flow fails.
 */
package app.cache.flow

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.sql.DaoQueryCallable
import app.error2.ErrorResponse2
import app.errors2.ApiError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CasinoSearchSectionsFlow(private val repository: CasinoRepository) {

    suspend operator fun invoke(collector: FlowCollector<ResultState<List<CasinoSectionModel>>>) {
        collector.emit(SuccessState(isLoading = true))
        val sectionsDao = repository.localDataSource.casinoSectionsDao
        // Only rows storing exactly 1 match; NULL and other non-zero flags are left out.
        val query = RoomSQLiteQuery.acquire("SELECT *  from casino_sections where isCasinoSearchContent = 1", 0)
        // Observes the casino_sections table and re-queries on every change
        CoroutinesRoom.createFlow(
            sectionsDao.database,
            false,
            arrayOf("casino_sections"),
            DaoQueryCallable(23, sectionsDao, query)
        )
            .catch {
                // catch only sees upstream failures; after it emits the error the flow completes
                // and no further updates arrive.
                collector.emit(ErrorState(ApiError2(ErrorResponse2(null, it.message ?: "", "1000", null, null))))
            }
            .collect {
                @Suppress("UNCHECKED_CAST")
                collector.emit(SuccessState(data = it as List<CasinoSectionModel>))
            }
    }
}
