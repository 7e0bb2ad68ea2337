/*
 * Persists tickets and ticket items through a Room TicketItemDao, running every database step via
 * CoroutinesRoom.execute, with each write in its own transaction. It also exposes public mutable
 * shared and state flows that carry ticket outcomes, selections and counts. The writers that catch
 * errors log them under DATABASE_ERROR and return normally. updateTicketItems, deleteAll and
 * getTickets let exceptions reach the caller.
 */
package app.repository

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.ResultState
import app.room.event.DeleteAllTask
import app.room.event.RoomQueryCallable
import app.room.event.TicketItemDao
import app.room.event.TicketDeleteTask
import app.room.event.TicketQueryTask
import be.evvaria.meridianbet.core.room.model.TicketModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import java.util.concurrent.Callable

class TicketRepository(val ticketDao: TicketItemDao) {

    /** The id of each selection just added to the ticket, for the selection lists to mark it. */
    val selectionFlow = MutableSharedFlow<Any?>()

    /** The ticket's latest outcome for its screen: an error to show, or a fresh ticket id. */
    val ticketState = MutableSharedFlow<ResultState<Any?>>()

    /** Writes the changed items of a ticket (ticket_item rows), replacing the stored ones. */
    suspend fun updateTicketItems(items: List<TicketItemModel>) {
        // The true argument runs the insert inside a Room transaction, and the call suspends until
        // it commits.
        CoroutinesRoom.execute(ticketDao.database, true, Callable { ticketDao.deleteAdapter.insert(items) })
    }

    /** Deletes the current ticket's items, then the current ticket itself. */
    suspend fun deleteAll() {
        // Each step runs in its own transaction, so if the second one fails, the first has already
        // committed.
        CoroutinesRoom.execute(ticketDao.database, true, DeleteAllTask(ticketDao, 1))
        CoroutinesRoom.execute(ticketDao.database, true, DeleteAllTask(ticketDao, 0))
    }

    /**
     * A StateFlow always holds a value, so collectors see ResultState(null, 2, false) until a new
     * value is assigned; the two flows below start the same way.
     */
    val pendingTicketsState: MutableStateFlow<ResultState<Any?>> = MutableStateFlow(
        ResultState(null, 2, false)
    )

    val settledTicketsState: MutableStateFlow<ResultState<Any?>> = MutableStateFlow(
        ResultState(null, 2, false)
    )

    val ticketCountState: MutableStateFlow<ResultState<Any?>> = MutableStateFlow(
        ResultState(null, 2, false)
    )

    /**
     * Writes the ticket in a transaction through RoomQueryCallable with 6. Any Exception is logged
     * and swallowed, so callers cannot tell that the save failed.
     */
    suspend fun saveTicket(
        ticket: TicketModel?
    ) {
        try {
            CoroutinesRoom.execute(ticketDao.database, true, RoomQueryCallable(6, ticketDao, ticket))
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    /**
     * Runs only the DeleteAllTask(ticketDao, 0) step, which deleteAll runs second; a failure is
     * logged and swallowed.
     */
    suspend fun clearTickets() {
        try {
            CoroutinesRoom.execute(ticketDao.database, true, DeleteAllTask(ticketDao, 0))
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    /**
     * Reads every ticket row outside a transaction. The fresh CancellationSignal lets Room cancel
     * the query if the calling coroutine is cancelled, and errors are not caught here.
     */
    suspend fun getTickets(): List<TicketModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ticket", 0)
        val signal = CancellationSignal()
        // The cast checks only that the result is a List; element types are not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(ticketDao.database, false, signal, TicketQueryTask(ticketDao, query, 11)) as List<TicketModel>
    }

    /**
     * Same as replaceTickets, except that TicketDeleteTask gets 0 instead of 1; a null list is
     * passed to the task as it is.
     */
    suspend fun saveTickets(tickets: List<TicketModel?>?) {
        try {
            CoroutinesRoom.execute(ticketDao.database, true, TicketDeleteTask(ticketDao, tickets, 0))
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    /**
     * TicketDeleteTask gets 1 here; any Exception is logged and swallowed, as in saveTickets.
     */
    suspend fun replaceTickets(tickets: List<TicketModel?>?) {
        try {
            CoroutinesRoom.execute(ticketDao.database, true, TicketDeleteTask(ticketDao, tickets, 1))
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }
}
