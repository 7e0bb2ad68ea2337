/*
 * Streams a page's casino sections ordered by displayOrder. A SuccessState with no data comes
 * first. After that, each result of the Room query on casino_sections for pageId is mapped to UI
 * models, and the query re-runs on every change to that table. Any failure while querying or
 * mapping yields casinoSectionResponseError and ends the stream.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.sql.DaoQueryCallable
import app.outcome.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<PageStateUi<CasinoSectionsUi>>.emitCasinoSectionsByPage(
    repository: CasinoNavigationRepository,
    pageId: Int
) {
    emit(SuccessState(null, 1, true))
    val casinoSectionsDao = repository.casinoSectionsGamesDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM casino_sections where pageId = ? order by displayOrder",
        1
    )
    // This fills index 1, the only placeholder declared in acquire.
    query.bindLong(1, pageId.toLong())
    val sections = CoroutinesRoom.createFlow(
        casinoSectionsDao.database,
        false,
        arrayOf("casino_sections"),
        DaoQueryCallable(24, casinoSectionsDao, query)
    )
    emitAll(
        flow {
            sections.collect { emit((it as List<CasinoSectionModel>).mapToUi()) }
        }.catch {
            this@emitCasinoSectionsByPage.emit(casinoSectionResponseError())
        }
    )
}
