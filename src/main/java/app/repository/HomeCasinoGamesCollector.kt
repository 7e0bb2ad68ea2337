/*
 * Streams the home_casino_games table as ResultState values: first ResultState(null, 1, true),
 * then a Room flow, mapped by homeCasinoForwardCollector, that re-runs the query whenever that
 * table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.ResultState
import app.room.event.TicketDao2 as HomeCasinoGamesDao
import app.room.event.RoomCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

fun homeCasinoGamesCollector(
    homeCasinoDao: HomeCasinoGamesDao
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    emit(ResultState(null, 1, true))
    val query = RoomSQLiteQuery.acquire("SELECT * from home_casino_games", 0)
    val games = CoroutinesRoom.createFlow(
        homeCasinoDao.database,
        false,
        arrayOf("home_casino_games"),
        RoomCallable(2, homeCasinoDao, query)
    )
    // The catch emits into the outer flow, so an upstream exception arrives as one ResultState
    // holding the throwable, after which the stream completes normally.
    emitAll(
        homeCasinoForwardCollector(games)
            .catch { e -> this@flow.emit(ResultState(throwable = e)) }
    )
}
