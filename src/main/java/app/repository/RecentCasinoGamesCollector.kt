/*
 * Streams recently played casino games as ResultState values: ResultState(null, 1, true) first,
 * then a Room flow on casino_games, mapped by recentCasinoForwardCollector, re-run on each table
 * change; errors arrive as one throwable ResultState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.ResultState
import app.room.event.CasinoGameDao
import app.room.event.CasinoGamesCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

fun recentCasinoGamesCollector(
    casinoDao: CasinoGameDao,
    limit: Int
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    emit(ResultState(null, 1, true))
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM casino_games where isRecentlyPlayed = 1 LIMIT ?",
        1
    )
    // SQLite parameters are 1-based, so index 1 is the LIMIT ?; limit 5 yields at most five rows.
    query.bindLong(1, limit.toLong())
    val games = CoroutinesRoom.createFlow(
        casinoDao.database,
        false,
        arrayOf("casino_games"),
        CasinoGamesCallable(casinoDao, query, 2)
    )
    emitAll(
        recentCasinoForwardCollector(games)
            .catch { e -> this@flow.emit(ResultState(throwable = e)) }
    )
}
