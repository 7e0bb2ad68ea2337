package app.cache.flow

import androidx.room.withTransaction
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.TicketRemoteDataSource
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.TicketDeleteTask
import app.room.event.TicketQueryTask
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.TicketRepository as TicketLocalDataSource

/**
 * Tickets as the screens see them: the stored tickets and their items (local) and the ticket
 * service (remote). Reads come from the database; server calls go through the remote source and
 * return its result.
 */
class TicketRepository(
    val ticketLocalDataSource: TicketLocalDataSource,
    val ticketRemoteDataSource: TicketRemoteDataSource
) {
    // The callers reach the two sources under these names as well.
    val localDataSource: TicketLocalDataSource get() = ticketLocalDataSource
    val remoteDataSource: TicketRemoteDataSource get() = ticketRemoteDataSource
    val remote: TicketRemoteDataSource get() = ticketRemoteDataSource
    val api: TicketRemoteDataSource get() = ticketRemoteDataSource
    val ticketDataSource: TicketLocalDataSource get() = ticketLocalDataSource

    /** What the ticket's screens observe: the selection just added to the ticket. */
    val ticketEvents = TicketEvents(ticketLocalDataSource.selectionFlow)

    class TicketEvents(val updatedSelectionState: MutableSharedFlow<Any?>)

    /**
     * A new id is emitted whenever the current ticket changes, so observers reload it.
     */
    val ticketIdState = MutableStateFlow<String?>(null)

    /** Each selection put on the ticket, by any screen's view model; the host observes it (direct playing). */
    val directPlay = androidx.lifecycle.MutableLiveData<app.outcome.StateHandler<*>>()

    fun emitTicketId(id: String) {
        ticketIdState.value = id
    }

    /** Clears the ticket's shown outcome (an error of the previous ticket) when a new ticket starts. */
    suspend fun resetTicketState() {
        ticketLocalDataSource.ticketState.emit(SuccessState(null))
    }

    /** The stored tickets (the local data source). */
    val local: TicketLocalDataSource get() = ticketLocalDataSource

    val ticketDao get() = ticketLocalDataSource.ticketDao

    private suspend fun readTicket(sql: String, vararg args: String): TicketModel? {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { index, arg -> query.bindString(index + 1, arg) }
        return CoroutinesRoom.execute(ticketDao.database, false, CancellationSignal(), TicketQueryTask(ticketDao, query, 4)) as TicketModel?
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun readTickets(sql: String): List<TicketModel> {
        val query = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(ticketDao.database, false, CancellationSignal(), TicketQueryTask(ticketDao, query, 11)) as List<TicketModel>
    }

    suspend fun getCurrentTicket(): TicketModel? = readTicket("SELECT * FROM ticket WHERE isCurrent = 1 LIMIT 1")

    suspend fun getTicketById(ticketId: String): TicketModel? = readTicket("SELECT * FROM ticket WHERE id = ? LIMIT 1", ticketId)

    /**
     * The stored items of a ticket, in their order in the ticket.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTicketItems(ticketId: String): List<TicketItemModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ticket_item WHERE ticketId = ?", 1)
        query.bindString(1, ticketId)
        return CoroutinesRoom.execute(ticketDao.database, false, CancellationSignal(), TicketQueryTask(ticketDao, query, 9)) as List<TicketItemModel>
    }

    suspend fun fetchTicket(ticketId: String): List<TicketItemModel> = getTicketItems(ticketId)

    suspend fun loadReportTickets(): List<TicketModel> = readTickets("SELECT * FROM ticket WHERE isReport = 1")

    suspend fun loadScannedTickets(): List<TicketModel> = readTickets("SELECT * FROM ticket WHERE isScanned = 1")

    /**
     * Stores the ticket row and, for a ticket the server answered, its items in place of the stored
     * ones (none when its last item went); a ticket read from the store holds the model's default
     * list (its items are not loaded) and keeps its stored items. It is saved in one transaction,
     * so the stored ticket is never seen without its items.
     */
    suspend fun saveTicket(ticket: TicketModel?) = ticketDao.database.withTransaction {
        // There is one current ticket: a new current ticket (after a placed one) takes its place.
        if (ticket?.isCurrent == true) ticketLocalDataSource.clearTickets()
        ticketLocalDataSource.saveTicket(ticket)
        replaceItems(listOfNotNull(ticket))
    }

    suspend fun saveTickets(tickets: List<TicketModel?>?) = ticketDao.database.withTransaction {
        ticketLocalDataSource.saveTickets(tickets)
        replaceItems(tickets.orEmpty().filterNotNull())
    }

    private suspend fun replaceItems(tickets: List<TicketModel>) {
        val answered = tickets.filter { it.items !== emptyList<TicketItemModel>() }
        if (answered.isEmpty()) return
        CoroutinesRoom.execute(ticketDao.database, true, TicketDeleteTask(ticketDao, answered.map { it.id }, 2))
        ticketLocalDataSource.updateTicketItems(answered.flatMap { it.items })
    }

    /**
     * Deletes the tickets and their items.
     */
    suspend fun deleteTicketsByIds(ids: List<String>) {
        CoroutinesRoom.execute(ticketDao.database, true, TicketDeleteTask(ticketDao, ids, 2))
        CoroutinesRoom.execute(ticketDao.database, true, TicketDeleteTask(ticketDao, ids, 3))
    }

    /** Deletes the ticket's row only: its items stay for the copy saved in its place (a ticket switched to a system). */
    suspend fun deleteTicketById(ticketId: String) {
        CoroutinesRoom.execute(ticketDao.database, true, TicketDeleteTask(ticketDao, listOf(ticketId), 3))
    }

    suspend fun clearCurrentTickets() = ticketLocalDataSource.clearTickets()

    suspend fun fetchTicketById(ticketId: String): ResultState<Any?> = ticketRemoteDataSource.fetchTicket(ticketId)

    suspend fun fetchClientReport(request: ClientReportRequest): ResultState<Any?> = ticketRemoteDataSource.fetchClientReport(request)
}
