/*
 * Streams tickets that pass fixed flag filters and whose status is in a caller-given list, newest
 * timestamp first. After a SuccessState it builds an IN clause with one placeholder per status,
 * binds them, and emits the Room flow mapped by TicketCollector2.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.util.PlaceholderUtil
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.TicketQueryTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CurrentTicketsFlow(
    private val database: TicketRepository,
    private val statuses:List<String>?
) {

    suspend operator fun invoke(emit: FlowCollector<Any?>) {
        emit.emit(SuccessState(null, 1, true))
        val ticketDao = database.ticketDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM ticket WHERE isCurrent = 0 AND isReport = 1 AND isScanned = 0 AND isTemporary = 0 AND status IN (")
        // A missing status list still takes one placeholder, bound to NULL below
        val count = if (statuses == null) 1 else statuses.size
        PlaceholderUtil.appendPlaceholders(count, builder)
        // The argument count must match the placeholders appended above; two statuses give a count
        // of two, bound at indexes 1 and 2 in list order.
        val query = RoomSQLiteQuery.acquire(builder.append(") order by timestamp desc").toString(), count)
        if (statuses == null) {
            query.bindNull(1)
        } else {
            var index = 1
            for (status in statuses) {
                query.bindString(index, status)
                index++
            }
        }
        // Watching ticket_item as well as ticket means a write to either table reruns the query.
        val source = CoroutinesRoom.createFlow(
            ticketDao.database,
            false,
            arrayOf("ticket_item", "ticket"),
            TicketQueryTask(ticketDao, query, 6)
        )
        emit.emitAll(FlowCollectorWrapper(TicketCollector2(source)::invoke))
    }
}
