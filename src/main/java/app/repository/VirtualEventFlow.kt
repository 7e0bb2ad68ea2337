/*
 * Streams virtual events that start after a given time and belong to any of a list of subtypes. It
 * emits a loading state, then Room results that are re-read whenever virtual_event changes. The
 * SQL gets one placeholder per subtype. Rows pass through VirtualEventCollector, and failures are
 * handed to VirtualEventErrorEmitter.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.VirtualEventModel as VirtualEvent
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.util.PlaceholderUtil
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.VirtualEventQueryCallable
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class VirtualEventFlow constructor(
    val daoHolder: SolroLixRepository,
    val startTime: Long,
    val subtypes: List<String>
) : suspend (FlowCollector<ResultState<List<VirtualEvent>?>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ResultState<List<VirtualEvent>?>>) {

        collector.emit(SuccessState<List<VirtualEvent>>(isLoading = true))

        val tag = daoHolder.virtualEventDao

        // The IN list is assembled at run time. The argument count of size + 1 relies on
        // appendPlaceholders writing one slot per subtype. With three subtypes the query has four
        // arguments: startTime in slot 1 and the subtypes in slots 2 to 4.
        val builder = StringBuilder()
        builder.append("SELECT * FROM virtual_event where startTime > ? and subtype in (")
        val size = subtypes.size
        PlaceholderUtil.appendPlaceholders(size, builder)
        val query = RoomSQLiteQuery.acquire(
            builder.append(") ORDER BY subtype desc, startTime asc").toString(),
            size + 1
        )
        query.bindLong(1, startTime)
        // Subtype arguments follow the startTime argument
        var index = 2
        for (subtype in subtypes) {
            query.bindString(index, subtype)
            index++
        }

        // Rows arrive ordered by subtype descending, then by startTime ascending within each
        // subtype.
        val flow = CoroutinesRoom.createFlow(
            tag.database,
            false,
            arrayOf("virtual_event"),
            VirtualEventQueryCallable(tag, query, 0)
        )

        collector.emitAll(
            FlowCollectorWrapper(VirtualEventCollector(flow))
                .catch(VirtualEventErrorEmitter(collector, 1)) as Flow<ResultState<List<VirtualEvent>?>>
        )
    }
}
