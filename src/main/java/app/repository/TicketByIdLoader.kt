/*
 * Streams one ticket by id from Room as outcomes. It emits loading first, then each result of a
 * query limited to one row, re-run when the ticket or ticket_item table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.room.event.TicketQueryTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun loadTicketById(
    repository: TicketRepository,
    ticketId:String,
    collector: FlowCollector<Any>
) = collector.run {
    emit(OutcomeLoading())

    val ticketFlow = CoroutinesRoom.createFlow(
        repository.ticketDao.database,
        false,
        arrayOf("ticket_item", "ticket"),
        TicketQueryTask(
            repository.ticketDao,
            RoomSQLiteQuery.acquire("SELECT * FROM ticket WHERE id = ? limit 1", 1).apply {
                bindString(1, ticketId.toString())
            },
            2
        )
    )
    // No catch is applied, so a query exception reaches whoever collects this flow.
    emitAll(FlowCollectorWrapper {
        ticketFlow
            .collect(it.mapOutcome())

    })
}
