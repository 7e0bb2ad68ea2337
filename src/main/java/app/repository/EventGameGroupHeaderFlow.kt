/*
 * Streams the game group headers of one event: a loading state first, then Room results for
 * eventId, re-queried each time event_game_group_header changes. Rows pass through the mapping
 * collector of EventGameGroupHeaderCollector. A failure in that chain goes to
 * GameGroupErrorEmitter with the outer collector instead of propagating to the caller.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.ResultState
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI as GameGroupHeader
import app.outcome.SuccessState
import app.room.event.GameGroupQuery
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class EventGameGroupHeaderFlow constructor(
    val daoHolder: GameGroupRepository,
    val eventId: Long
) : suspend (FlowCollector<ResultState<List<GameGroupHeader>?>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ResultState<List<GameGroupHeader>?>>) {

        collector.emit(SuccessState<List<GameGroupHeader>>(isLoading = true))

        val tag = daoHolder.dao

        // Rows come sorted by ascending displayOrder, so header order follows that column; the
        // query's single argument slot is bound to eventId.
        val flow = CoroutinesRoom.createFlow(
            tag.database,
            false,
            arrayOf("event_game_group_header"),
            GameGroupQuery(tag, RoomSQLiteQuery.acquire(
                "SELECT * FROM event_game_group_header WHERE eventId = ? ORDER BY displayOrder asc",
                1
            ).apply {
                    bindLong(1, eventId)
                }, 0)
        )

        collector.emitAll(
            FlowCollectorWrapper(EventGameGroupHeaderCollector(flow))
                .catch(GameGroupErrorEmitter(collector, 1))
        )
    }
}
