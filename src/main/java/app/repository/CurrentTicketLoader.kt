/*
 * Streams the ticket marked current. A loading outcome comes first, then each result of a Room
 * query that runs in a transaction and re-runs whenever the ticket or ticket_item table changes,
 * each passed through mapOutcome.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.room.event.TicketQueryTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun loadCurrentTicket(
    repository: TicketRepository,
    collector: FlowCollector<Any>
) = collector.run {
    emit(OutcomeLoading())

    val ticketFlow = CoroutinesRoom.createFlow(
        repository.ticketDao.database,
        true,
        arrayOf("ticket_item", "ticket"),
        TicketQueryTask(
            repository.ticketDao,
            RoomSQLiteQuery.acquire("SELECT * FROM ticket WHERE isCurrent = 1", 0),
            0
        )
    )
    emitAll(FlowCollectorWrapper {
        ticketFlow
            .collect(it.mapOutcome())
    })
}
