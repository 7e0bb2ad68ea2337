/*
 * Streams one virtual event from Room as result states. It emits a loading state first. It then
 * binds the current event id from GetNextEventValue into a query on virtual_event, which re-runs
 * when that table changes. The rows pass through VirtualEventCollect, and failures go to
 * VirtualEventErrorHandler.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.VirtualEventQueryCallable
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class VirtualEventLoad(
    private val repository: SolroLixRepository,
    private val nextEventValue: GetNextEventValue
) {
    public suspend operator fun invoke(value: FlowCollector<Any?>) {
        value.emit(SuccessState<Nothing>(isLoading = true))
        // The id is read once per call, so this flow keeps watching that id even if currentEventId
        // changes later.
        val nextEventValueId = nextEventValue.currentEventId
        val roomFlow =
            CoroutinesRoom.createFlow(
                repository.virtualEventDao.database,
                false,
                arrayOf("virtual_event"),
                VirtualEventQueryCallable(
                    repository.virtualEventDao,
                    RoomSQLiteQuery.acquire("SELECT * FROM virtual_event where id = ?", 1)
                        .apply {
                            // Index 1 is the query's only placeholder; with an id of 42, the query
                            // selects the row whose id is 42.
                            bindLong(1, nextEventValueId)
                        },
                    1
                )
            )
        // catch sits after VirtualEventCollect, so query and mapping errors both go to
        // VirtualEventErrorHandler on the same collector.
        FlowCollectorWrapper(VirtualEventCollect(roomFlow)).let { flowCollectorWrapper ->
            value.emitAll(flowCollectorWrapper.catch(VirtualEventErrorHandler(value, 0)))
        }
    }
}
