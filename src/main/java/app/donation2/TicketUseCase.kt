/*
 * Groups ticket, payin and donation operations that reach their collaborators through unchecked
 * casts of two untyped fields, so the constructor used decides which methods can run. makeDonation
 * needs (DonationRepository, SuspendUseCases), getTicketDetails and updateTicketPayinMethod need
 * the AppUseCases constructor, payoutRetailTicket needs (TicketRepository, SuspendUseCases),
 * updateBetBoosts needs (TicketRepository, AppUseCases) and saveTicket needs (TicketRepository,
 * TicketUseCase). Calling a method on an instance built otherwise throws ClassCastException.
 * Several methods start follow-up work in GlobalScope and return without waiting for it.
 */
package app.donation2

import app.account.SuspendUseCases
import app.base2.ComposeRoomUtils
import app.betting.notify.BoostIdRegistry
import app.betting.notify.NotificationSettings
import app.cache.flow.AccountRepository
import app.cache.flow.DonationRepository
import app.cache.flow.TicketRepository
import app.config.AppConfig
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.usecase.AppUseCases
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.DonateResponse
import be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
import be.evvaria.meridianbet.core.modelui.SendDonationUI
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import be.evvaria.meridianbet.core.usecase.model.PayoutRetailTicketValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.mapper.toTicketUI
import be.evvaria.meridianbet.core.modelui.ReportFilter
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.viewmodel.DefaultTaskDelegate
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import kotlinx.coroutines.launch

// Holds the two dependencies of whichever constructor was used; each method expects its own pair.
class TicketUseCase private constructor(
    private val repository: Any,
    private val dependency: Any
) : ComposeRoomUtils() {

    /**
     * The ticketRepository argument is not stored; only appUseCases and accountRepository are
     * kept.
     */
    constructor(
        appUseCases: AppUseCases,
        accountRepository: AccountRepository,
        ticketRepository: TicketRepository
    ) : this(repository = appUseCases, dependency = accountRepository)

    constructor(donateRepository: DonationRepository, suspendUseCases: SuspendUseCases) :
            this(repository = donateRepository, dependency = suspendUseCases)

    constructor(ticketRepository: TicketRepository, appUseCases: AppUseCases) :
            this(repository = ticketRepository, dependency = appUseCases)

    constructor(ticketRepository: TicketRepository, suspendUseCases: SuspendUseCases) :
            this(repository = ticketRepository, dependency = suspendUseCases)

    /**
     * For saveTicket's background step to work, the nested TicketUseCase must itself be built with
     * (TicketRepository, AppUseCases), since it runs updateBetBoosts.
     */
    constructor(ticketRepository: TicketRepository, ticketUseCase: TicketUseCase) :
            this(repository = ticketRepository, dependency = ticketUseCase)

    suspend fun saveTicket(ticket: TicketModel): ResultState<*> {
        (repository as TicketRepository).saveTicket(ticket)
        // The save result is returned before the boost update finishes, and a failure in that
        // update never reaches this caller.
        GlobalScope.launch {
            (dependency as TicketUseCase).updateBetBoosts()
        }
        return SuccessState(Unit)
    }

    suspend fun makeDonation(makeDonationValue: MakeDonationValue): ResultState<*> {
        val request = DonateRequest(
            makeDonationValue.transactionDetails,
            makeDonationValue.amount,
            makeDonationValue.isAnonymous
        )
        // Exceptions from the API call are not caught here and reach the caller.
        val result = (repository as DonationRepository).api.makeDonation(request)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        // The stored auth data is refreshed only after a non-error result, in the background; the
        // returned state does not wait for it.
        GlobalScope.launch {
            (dependency as SuspendUseCases).fetchAndStoreAuth()
        }
        val response = (result as SuccessState<DonateResponse>).data
        // A null response or message yields an empty message, and the amount is echoed from the
        // input rather than from the server.
        val successfulDonationMessage = response?.successfulDonationMessage ?: ""
        return SuccessState(SendDonationUI(successfulDonationMessage, makeDonationValue.amount))
    }

    /**
     * The stored report tickets of the request's statuses (all of them when it names none), as the
     * my-bets list reads them: a pair of the tickets and the report filters (none stored here); the
     * Fast tab's request (type 3) has the quick tickets, the Scanned tab's (type 4) the scanned shop
     * tickets (ReportTicketsLiveData's kinds).
     * Runs when the LiveData is observed. Needs a constructor with a TicketRepository.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> getPersistedTicketList2(delegate: DefaultTaskDelegate<GetReportTicketsModel, LiveData<R>>): LiveData<R> =
        liveData {
            val request = delegate.getValue()
            val ticketRepository = repository as TicketRepository
            // Type 4 returns loadScannedTickets unfiltered; otherwise local tickets are filtered,
            // keeping temporary ones for type 3 and report tickets with a matching status
            // otherwise. Each kept ticket is mapped together with its items.
            val tickets = (if (request.type == 4) ticketRepository.loadScannedTickets() else ticketRepository.ticketLocalDataSource.getTickets()
                .filter { if (request.type == 3) it.isTemporary else it.isReport && (request.status.isEmpty() || it.status in request.status) })
                .map { it.toTicketUI(ticketRepository.getTicketItems(it.id), false) }
            // The cast to R is unchecked, so a mismatched R fails only where the observer uses the
            // value.
            emit(Pair<List<TicketUI?>, List<ReportFilter>?>(tickets, null) as R)
        }

    /**
     * Needs the (AppUseCases, AccountRepository, TicketRepository) constructor, whose AppUseCases
     * holds the TicketRepository: the ticket of the code (a temporary ticket) as the server has it.
     */
    suspend fun getTicketDetails(code: String): ResultState<TicketModel?> =
        ((repository as AppUseCases).primary as TicketRepository).remote.fetchRemoteTemporaryTicket(code)

    // A non-null selectedPayout overrides the configured and account default payin.
    suspend fun updateTicketPayinMethod(selectedPayout: Double?): ResultState<*> {
        // Worked cases: configured 2.0 and account 5.0 give 5.0; configured 2.0 and account 0.0
        // give 2.0; both 0.0 give 1.0; a selectedPayout of 10.0 gives 10.0 regardless.
        var payout = AppConfig.initialConfiguration?.defaultPayin ?: 0.0
        // A null account counts as 0.0, so the configured value or the 1.0 floor decides.
        val accountPayout = (dependency as AccountRepository).getMyAccount()?.defaultPayin ?: 0.0
        if(accountPayout != 0.0){
            payout = accountPayout
        }else if(payout==0.0){
            payout = 1.0
        }
        if(selectedPayout != null) payout = selectedPayout
        val result = (repository as AppUseCases).updateTicketPayinMethod(UpdateTicketPayinMethodValue(payin = payout))
        if (result is ErrorState) return ErrorState(result.error)
        // The caller gets the payin that was actually sent.
        return SuccessState(payout)
    }

    suspend fun payoutRetailTicket(value: PayoutRetailTicketValue): ResultState<*> {
        val request = PayoutRetailTicketRequest(value.ticketId, value.payoutCode)
        val result = (repository as TicketRepository).api.payoutRetailTicket(request)
        if (result is ErrorState) return ErrorState(result.error)
        // The auth refresh runs only after a successful payout and is not awaited.
        GlobalScope.launch { (dependency as SuspendUseCases).fetchAndStoreAuth() }
        return SuccessState((result as SuccessState<PayoutRetailTicketUI>).data)
    }

    suspend fun updateBetBoosts():ResultState<*>{
        val ticketRepository = repository as TicketRepository
        // Without a current ticket, neither the saved selections nor the boost groups are touched.
        val currentTicket = ticketRepository.getCurrentTicket() ?: return SuccessState()
        val tickets = ticketRepository.fetchTicket(currentTicket.id)
        // A copy: updateSelection below takes each deselected id out of the saved list.
        val savedSelections = NotificationSettings.selectedSelections.toList()
        val remainingSelections = mutableListOf<String>()
        for (id in savedSelections) {
            if (tickets.any { it.selectionId==id }) {
                remainingSelections.add(id)
            } else {
                // Selections not on the ticket are deselected; ids that cannot be parsed are skipped.
                try {
                    // The market id is the part before the first underscore, e.g. "123_4" gives
                    // 123; exceptions thrown by updateSelection itself are swallowed too.
                    val marketId = id.split("_")[0].toLong()
                    (dependency as AppUseCases).updateSelection(UpdateSelectionValue(marketId, id, false))
                } catch (e: Exception) { }
            }
        }
        val selected = NotificationSettings.selectedSelections

        // Clearing and refilling keeps the same shared list object for anyone else holding it, now
        // containing only ids found on the ticket.
        selected.clear()
        selected.addAll(remainingSelections)
        val bet_boosts = tickets.filter {
            it.braraTro == true
        }
        // The registry is rebuilt from scratch on each call, so boosts from earlier tickets do not
        // linger.
        BoostIdRegistry.boostGroups.clear()
        bet_boosts.forEach {
            // Keys are market ids as strings, and a null group is stored as 0; a later ticket
            // entry with the same market overwrites an earlier one.
            BoostIdRegistry.boostGroups[it.marketId.toString()] = it.braraTroGroup?:0
        }
        return SuccessState()
    }
}
