/*
 * Streams the games of one event id. It emits a SuccessState with null data before the results
 * that GamesByEventFlowCollector relays from a Room query, and an upstream exception ends the
 * stream with one ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.flow.FlowCollectorWrapper
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.GameQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class GamesByEventIdFlow(
    private val gameRepository: GameInsertRepository,
    private val eventId: Long,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))
        val gameDao = gameRepository.gameDao
        // There is no ORDER BY, so the row order within an emission is whatever SQLite returns.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM game where eventId = ?", 1)
        query.bindLong(1, eventId)
        val tables = arrayOf("game")
        // Any write to the game table triggers a fresh query and emission, even a write for other
        // events.
        val flow = CoroutinesRoom.createFlow(gameDao.database, false, tables, GameQueryCallable(gameDao, query, 2))
        collector.emitAll(
            FlowCollectorWrapper(GamesByEventFlowCollector(flow)).catch { collector.emit(ErrorState(ExceptionError2(it))) },
        )
    }
}
