/*
 * Streams the games of one event from Room as outcomes. It emits loading first, then the rows of
 * the game table whose eventId matches, re-read after each change to that table, and emits any
 * query error as a failure outcome.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.room.event.GameQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

suspend fun loadGameList(
    repository: GameInsertRepository,
    eventId:Long,
    collector: FlowCollector<Any>
) = collector.run {
    emit(OutcomeLoading())

    val gamesFlow = CoroutinesRoom.createFlow(
        repository.gameDao.database,
        false,
        arrayOf("game"),
        GameQueryCallable(
            repository.gameDao,
            RoomSQLiteQuery.acquire("SELECT * FROM game where eventId = ?", 1).apply {
                // Binds the event id to the single 1-based placeholder.
                bindLong(1, eventId)
            },
            2
        )
    )
    emitAll(FlowCollectorWrapper {
        gamesFlow
            .collect(it.mapOutcome())
    }.catch{
        emit(OutcomeFailure(OutcomeError(it)))
    })
}
