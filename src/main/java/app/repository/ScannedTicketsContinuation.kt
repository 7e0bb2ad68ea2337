package app.repository

import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.TicketQueryTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<PageStateUi<TicketHistoryUi>>.emitScannedTickets(repository: TicketRepository) {
    emit(SuccessState(null, 1, true))
    val ticketDao = repository.ticketDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM ticket WHERE isScanned = 1 order by timestamp desc", 0)
    val tickets = CoroutinesRoom.createFlow(
        ticketDao.database,
        false,
        arrayOf("ticket_item", "ticket"),
        TicketQueryTask(ticketDao, query, 8)
    )
    // With no catch here, a query or mapping failure reaches the collector as an exception.
    emitAll(flow {
        tickets.collect { emit((it as List<TicketWithItemsModel>).mapToUi()) }
    })
}

/**
 * The stored scanned tickets as a flow body: a loading state, then the tickets (with their items)
 * whenever ticket or ticket_item changes. [continuation] is the compiled form's trailing argument.
 */
class ScannedTicketsContinuation(
    private val repository: TicketRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(flow<PageStateUi<TicketHistoryUi>> { emitScannedTickets(repository) })
    }
}
