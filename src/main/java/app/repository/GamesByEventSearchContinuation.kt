/*
 * Streams an event's stored games that match a search text. After a SuccessState with no data, a
 * Room flow runs the search query and re-runs it whenever the game table changes. Each result is
 * mapped with searchText to selection UI models. A failure emits emptySelectionResponseError, and
 * the stream stops.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.GameModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.GameQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<PageStateUi<SelectionUi>>.emitGamesByEventSearch(
    repository: GameInsertRepository,
    eventId: Long,
    searchText: String
) {
    emit(SuccessState(null, 1, true))
    val gameDao = repository.gameDao
    // The match is a case-insensitive substring match on either column, because both sides are
    // lowercased and wrapped in % wildcards. For example, searchText "goal" matches a gameName of
    // "First Goalscorer". DISTINCT drops duplicate rows.
    val query = RoomSQLiteQuery.acquire(
        "SELECT distinct * FROM game WHERE game.eventId = ? AND (LOWER(gameName) LIKE '%' || LOWER(?) || '%' OR LOWER(gameSelectionSearchTag) LIKE '%' || LOWER(?) || '%') order by game.orderNumber",
        3
    )
    query.bindLong(1, eventId)
    // The same text fills both LIKE placeholders, 2 and 3.
    query.bindString(2, searchText)
    query.bindString(3, searchText)
    val games = CoroutinesRoom.createFlow(gameDao.database, false, arrayOf("game"), GameQueryCallable(gameDao, query, 5))
    emitAll(
        flow {
            games.collect { emit((it as List<GameModel>).mapToUi(searchText)) }
        }.catch {
            this@emitGamesByEventSearch.emit(emptySelectionResponseError())
        }
    )
}

/** The event's games whose name or selection search tag holds searchText, followed in the database. */
fun gamesByEventSearch(repository: GameInsertRepository, eventId: Long, searchText: String): kotlinx.coroutines.flow.Flow<PageStateUi<SelectionUi>> =
    flow { emitGamesByEventSearch(repository, eventId, searchText) }
