/*
 * Streams the ticket whose temporaryTicketCode matches the constructor argument. It first emits
 * SuccessState(null, 1, true). It then observes ticket and ticket_item through Room, so edits to
 * either table re-query. Each result is mapped by TicketCollector3 and FlowCollectorWrapper, and
 * exceptions propagate because no catch is applied.
 */
package app.repository

import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.modelui.TicketUI as Ticket
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.TicketQueryTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class TicketByCodeFlow(
    private val repository: TicketRepository,
    private val temporaryTicketCode: String,
) {
    suspend operator fun invoke(): Flow<SuccessState<Ticket>> = flow {
        emit(SuccessState(null, 1, true))
        val ticketDao = repository.ticketDao
        // The statement declares one placeholder, and limit 1 returns at most one ticket even if
        // codes repeat.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ticket WHERE temporaryTicketCode = ? limit 1", 1)
        // SQLite bind indexes start at 1, so the code fills the only placeholder.
        query.bindString(1, temporaryTicketCode)
        val tables = arrayOf("ticket_item", "ticket")
        val roomTable = ticketDao
        val task = TicketQueryTask(roomTable, query, 3)
        val flow = androidx.room.CoroutinesRoom.createFlow(
            ticketDao.database,
            false,
            tables,
            task
        )
        val flowRef = flow
        val collector = TicketCollector3(flowRef)
        val wrapper = FlowCollectorWrapper(collector)
        emitAll(wrapper as Flow<SuccessState<Ticket>>)
    }
}
