/*
 * Wraps ticket storage and remote ticket calls as suspend operations that return a ResultState.
 * Writes go through the repository's saveTicket or through the local data source's Room DAO.
 * Remote tickets and transaction reports come from the remote data source. The kind value fixed at
 * construction picks a branch in getTransactionReport (0), fetchAndSaveTicketReport (3) and
 * syncTicketSelections (6), and any other value runs the second branch of each. updateBunkerStatus
 * and syncTicketSelections act only on tickets already stored locally.
 */
package app.coroutine2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.config.MoneyFormatter
import app.config3.NotificationTypes
import app.coroutine.result.UnitValue
import app.errors2.CacheState
import app.errors2.NoOpValue
import app.mapper.toTicketUI
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.TicketQueryTask
import app.room.event.UpdateTicketCallable
import app.selection.TicketSelections
import app.usecase.UseCaseDependency
import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.room.model.AccountTransactionsModel
import be.evvaria.meridianbet.core.room.model.CasinoTransactionsModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue
import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue

// kind selects which variant of the shared methods runs
class TicketUseCases(val ticketRepository: app.cache.flow.TicketRepository, private val kind: Int): ComposeRoomUtils() {

    // This variant always takes the default branches
    constructor(ticketRepository: TicketRepository, dependency: UseCaseDependency) : this(ticketRepository, 8)

    /**
     * No ErrorState is ever returned here, so the result says nothing about how the repository
     * write went.
     */
    suspend fun saveTicket(ticket: TicketModel): ResultState<UnitValue> {
        ticketRepository.saveTicket(ticket)
        return SuccessState(UnitValue.instance)
    }

    /**
     * The state is forwarded unchanged, even an ErrorState, so collectors of ticketState see it as
     * given while this call itself still reports success.
     */
    suspend fun emitState(state: ResultState<Any?>): ResultState<UnitValue> {
        ticketRepository.localDataSource.ticketState.emit(state)
        return SuccessState(UnitValue.instance)
    }

    suspend fun updateTicketValue(params: EvtaVioSetScrollItemValue): ResultState<Nothing?> {
        val ticketDao = ticketRepository.localDataSource.ticketDao
        // The true argument makes Room run UpdateTicketCallable inside a transaction, with the new
        // value and ticket id taken from params.
        CoroutinesRoom.execute(ticketDao.database, true, UpdateTicketCallable(ticketDao, params.value, params.ticketId))
        return SuccessState(null)
    }

    suspend fun updateBunkerStatus(params: UpdateBunkerStatusValue): ResultState<UnitValue?> {
        // Looks up the ticket item by its id
        val ticketDao = ticketRepository.localDataSource.ticketDao
        // acquire is told there is one argument, and bindString then fills that single placeholder
        // at index 1, since Room bind indexes start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ticket_item where id = ?", 1)
        query.bindString(1, params.ticketItemId)
        // A fresh CancellationSignal lets Room cancel the read if the calling coroutine is
        // cancelled.
        val cancellationSignal = CancellationSignal()
        // The false argument runs this read without a transaction, and the nullable cast turns a
        // missing row into null.
        val ticketItem = CoroutinesRoom.execute(
            ticketDao.database, false, cancellationSignal, TicketQueryTask(ticketDao, query, 10)
        ) as TicketItemModel?
        if (ticketItem == null) {
            // With no matching item nothing is written, and success is reported with UnitValue
            // instead of the null returned after an update.
            return SuccessState(UnitValue.instance)
        }
        ticketItem.also {
            it.bunker = !it.bunker
            // This must follow the toggle because it negates the new value. For example, bunker
            // false becomes true, so restBunkerFromSystem becomes false.
            it.restBunkerFromSystem = !it.bunker
            // Only this one item is written back.
            ticketRepository.localDataSource.updateTicketItems(listOf(it))
        }
        return SuccessState(null)
    }

    suspend fun saveTemporaryTicket(temporaryTicketCode: String): ResultState<UnitValue> {
        val ticketRemote =
            ticketRepository.remoteDataSource.fetchRemoteTemporaryTicket(temporaryTicketCode)

        return when (ticketRemote) {
            is ErrorState -> ErrorState(ticketRemote.error)
            is SuccessState -> {
                (ticketRemote.data as TicketModel?)?.let {
                    // The code passed in is stored on the ticket, which is then saved as a
                    // temporary report that is neither scanned nor current. A null payload skips
                    // the save but still returns success.
                    it.temporaryTicketCode = temporaryTicketCode
                    it.isReport = true
                    it.isTemporary = true
                    it.isScanned = false
                    it.isCurrent = false
                    ticketRepository.saveTicket(it)
                }
                SuccessState(UnitValue.instance)
            }
        }
    }

    suspend fun getTransactionReport(params: ClientReportValue): ResultState<List<Any>>{
        // Only kind 0 reads account transfers. A null transfers list maps to an empty list, not an
        // error.
        if (kind == 0) {
            val remoteTransactionsItem =
                ticketRepository.remoteDataSource.getAccountTransactionReport(
                    AccountTransactionReportRequest(
                        startTime = params.startTime,
                        endTime = params.endTime
                    )
                )
            return when (remoteTransactionsItem) {
                is ErrorState -> ErrorState(remoteTransactionsItem.error)
                is SuccessState -> SuccessState((remoteTransactionsItem.data as AccountTransactionsModel?)?.transfers?.map {
                    AccountTransferUI(
                        it.transactionId, it.date, it.transactionType, it.transactionSubtype,
                        it.amount, it.currency, it.balanceType
                    )
                } ?: listOf())
            }
        }
        // Every kind other than 0 reads casino transfers, mapped field by field into
        // CasinoTransferUI.
        val remoteTransactionsItem =
            ticketRepository.remoteDataSource.getCasinoTransactionReport(
                CasinoTransactionReportRequest(
                    startTime = params.startTime,
                    endTime = params.endTime
                )
            )
        return when (remoteTransactionsItem) {
            is ErrorState -> ErrorState(remoteTransactionsItem.error)
            is SuccessState -> SuccessState((remoteTransactionsItem.data as CasinoTransactionsModel?)?.transfers?.map {
                CasinoTransferUI(
                    it.transactionId, it.date, it.transactionType, it.amount, it.currency,
                    it.balanceType, it.casinoGameId, it.casinoGameName, it.casinoProviderId,
                    it.casinoProviderName, it.tax, it.amountAfterTax
                )
            } ?: listOf())
        }
    }

    suspend fun fetchAndSaveTicketReport(params: FetchAndSaveTicketReportByIdModel): ResultState<Any?> {
        // Only kind 3 persists the fetched ticket. Other kinds just map it for display.
        if (kind == 3) {
            val ticket = ticketRepository.remoteDataSource.fetchTicket(params.ticketId)

            // Read before saveTicket overwrites the row, so the expanded and collected flags
            // the user already had carry over to the fresh remote copy.
            val ticketLocal = ticketRepository.getTicketById(params.ticketId)

            if (ticket is ErrorState) {
                return ErrorState(ticket.error)
            }

            ((ticket as SuccessState).data as TicketModel?)?.let {
                it.isReport = params.isReport
                it.isTemporary = params.isTemporary
                it.isScanned = params.isScanned
                it.isCurrent = false
                it.isTicketReportExpanded = ticketLocal?.isTicketReportExpanded ?: false
                // With no local row, the collected flag falls back to isTemporary or isScanned.
                // For example, a temporary ticket seen for the first time starts collected, while
                // an existing row keeps its stored value.
                it.isTicketDetailsCollected = ticketLocal?.isTicketDetailsCollected ?: (params.isTemporary || params.isScanned)
                ticketRepository.saveTicket(it)
            }

            return SuccessState(UnitValue.instance)
        }

        val ticket = ticketRepository.remoteDataSource.fetchTicket(params.ticketId)
        // The return inside when exits the whole function, because let is inline, so an error
        // never reaches the mapping below.
        val mappedTicket = ticket.let { remote ->
            when (remote) {
                is ErrorState -> return ErrorState(remote.error)
                is SuccessState -> remote.data as TicketModel?
            }
        }
        return SuccessState(
            data = mappedTicket?.let {
                // The items come from the fetched ticket itself, since nothing is read from or
                // written to local storage in this branch.
                val ticketWithItems = TicketWithItemsModel(ticket = it, items = it.items)
                ticketWithItems.ticket.toTicketUI(ticketWithItems.items, true)
            }
        )
    }

    suspend fun syncTicketSelections(): ResultState<Any?> {
        // kind 6 rebuilds the shared selection set from the current ticket's items. With no
        // current ticket, the existing selections are left as they were.
        if (kind == 6) {
            val currentTicket = ticketRepository.getCurrentTicket() ?: return SuccessState(null)
            val ticketItems = ticketRepository.getTicketItems(currentTicket.id)
            val selectionIds = ArrayList<Long>()
            for (ticketItem in ticketItems) {
                // Duplicates are dropped in first-seen order. For example, items with selection
                // ids 5, 7, 5 give [5, 7].
                if (!selectionIds.contains(ticketItem.selectionId.toLong())) {
                    selectionIds.add(ticketItem.selectionId.toLong())
                }
            }
            // Clearing before adding replaces the shared contents instead of merging with them.
            TicketSelections.selectionIds.clear()
            TicketSelections.selectionIds.addAll(selectionIds)
            return SuccessState(UnitValue.instance)
        }

        // In the default branch a missing current ticket is an error, unlike the null success in
        // the kind 6 branch.
        val currentTicket = ticketRepository.getCurrentTicket() ?: return ErrorState(
            CacheState.empty
        )
        // The three checks run in order, and the first match marks the ticket and returns
        // NoOpValue as an error, so the ticket is saved at most once. Success means no check
        // matched.
        if(NotificationTypes.statuses.contains(currentTicket.status)){
            markStatusChanged(currentTicket)
            return ErrorState(NoOpValue)
        }
        if(MoneyFormatter.isCancelled(currentTicket) || MoneyFormatter.isVoided(currentTicket) ){
            markStatusChanged(currentTicket)
            return ErrorState(NoOpValue)
        }
        if(MoneyFormatter.isPayoutPending(currentTicket)){
            markStatusChanged(currentTicket)
            return ErrorState(NoOpValue)
        }
        return SuccessState(UnitValue.instance)
    }

    /**
     * The caller's ticket object is changed in place and then saved whole through saveTicket.
     */
    suspend fun markStatusChanged(ticket: TicketModel): UnitValue{
        ticket.hasChangesInStatus = true
        ticketRepository.saveTicket(ticket)
        return UnitValue.instance
    }
}
