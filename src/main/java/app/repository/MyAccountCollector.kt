/*
 * Streams the my_account table, at most one row per query, as ResultState values. It emits
 * ResultState(null, 1, true) first, then a Room flow that re-runs the query on each my_account
 * change, mapped by mappedAccountCollector with streamsId. An upstream exception is emitted once
 * as a ResultState holding the throwable, and the stream then ends.
 */
package app.repository

import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI as PragmaticGame
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.ResultState
import app.room.event.CasinoDaos
import app.room.event.MyAccountQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

fun myAccountCollector(
    accountDao: CasinoDaos,
    streamsId: HashMap<String?, PragmaticGame?>?
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    emit(ResultState(null, 1, true))
    val query = RoomSQLiteQuery.acquire("SELECT * from my_account LIMIT 1", 0)
    val accounts = CoroutinesRoom.createFlow(
        accountDao.database,
        false,
        arrayOf("my_account"),
        MyAccountQuery(accountDao, query, 0)
    )
    emitAll(
        mappedAccountCollector(accounts, streamsId)
            .catch { e -> this@flow.emit(ResultState(throwable = e)) }
    )
}
