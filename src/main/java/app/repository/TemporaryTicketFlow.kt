/*
 * Streams temporary tickets with their items, newest timestamp first. It first emits
 * SuccessState(null, 1, true), then observes the query through Room and wraps it with
 * PlainFlowCollectContinuation and FlowCollectorWrapper. No catch is applied, so query or mapping
 * exceptions reach the collector of this flow.
 */
package app.repository

import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel as Ticket
import app.outcome.SuccessState
import app.room.event.TicketQueryTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class TemporaryTicketFlow(
    private val repository: TicketRepository,
) {
    suspend operator fun invoke(): Flow<SuccessState<Ticket>> = flow {
        emit(SuccessState(null, 1, true))
        val tempTicketDao = repository.ticketDao
        val query = "SELECT * FROM ticket WHERE isTemporary = 1 ORDER BY timestamp DESC"
        val statement = androidx.room.RoomSQLiteQuery.acquire(query, 0)
        // ticket_item is observed as well as ticket, so a change to a ticket's items also re-runs
        // the query.
        val tableNames = arrayOf("ticket_item", "ticket")
        val queryTask = TicketQueryTask(tempTicketDao, statement, 7)
        val createFlow = androidx.room.CoroutinesRoom.createFlow(
            tempTicketDao.database,
            false,
            tableNames,
            queryTask
        )
        val flowCollectContinuation = PlainFlowCollectContinuation(createFlow)
        // The cast is unchecked, so the element type is never verified at runtime.
        emitAll(FlowCollectorWrapper(flowCollectContinuation) as Flow<SuccessState<Ticket>>)
    }
}
