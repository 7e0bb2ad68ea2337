package api

import api2.MeridianApiService
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SystemTicketRequestV3
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.AddPellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.RemovePellaDexToTicketRequest
import retrofit2.Response
import be.evvaria.meridianbet.core.room.model.TicketModel
import retrofit2.Retrofit

/**
 * The ticket's server calls: the current ticket and its selections, system and bet builder bets,
 * submission, reports, cash out and retail payout. Each returns the body as SuccessState, the error
 * body as ErrorState, or ErrorState with the thrown exception.
 */
class TicketRemoteDataSource(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {

    private suspend fun call(request: suspend () -> Response<*>): ResultState<Any?> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** A call answered with the ticket (TicketResponse), read as the ticket model. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun ticket(request: suspend () -> Response<*>): ResultState<TicketModel?> = call(request) as ResultState<TicketModel?>

    suspend fun refreshCurrentTicket(): ResultState<TicketModel?> = ticket { meridianApi.getCurrentTicket() }

    /** Takes the system off the current ticket, which plays again as one combination; answered with the ticket. */
    suspend fun removeSystemTicket(): ResultState<TicketModel?> = ticket { meridianApi.removeSystemTicket() }

    suspend fun clearTicket(): ResultState<Any?> = call { meridianApi.deleteTicket() }

    /** The ticket that follows the decided one (placed or declined): the player's next current ticket. */
    suspend fun getNextTicket(): ResultState<TicketModel?> = ticket { meridianApi.getNextTicket() }

    /** The tickets the recommender proposes, read as the UI tickets (RecommendedTicketsResponse's map). */
    suspend fun getRecommendedTickets(): ResultState<Any?> = call { meridianApi.getRecommendedTickets() }

    suspend fun addSelection(request: AddSelectionRequest): ResultState<TicketModel?> = ticket { meridianApi.addSelection(request) }

    suspend fun addSelectionWithRecommendation(request: AddSelectionRequest): ResultState<TicketModel?> = addSelection(request)

    suspend fun addSelections(requests: List<AddSelectionRequest>): ResultState<TicketModel?> = ticket { meridianApi.addSelections(requests) }

    suspend fun addPellaDex(request: AddPellaDexToTicketRequest): ResultState<TicketModel?> = ticket { meridianApi.addCustomBet(request) }

    suspend fun removePellaDex(request: RemovePellaDexToTicketRequest): ResultState<TicketModel?> = ticket { meridianApi.removeCustomBet(request) }

    suspend fun removePellaDexById(customBetGroupId: Int): ResultState<TicketModel?> = removePellaDex(RemovePellaDexToTicketRequest(customBetGroupId))

    suspend fun placeSystemTicket(request: SystemTicketRequestV3): ResultState<TicketModel?> = ticket { meridianApi.setSystemTicket(request) }

    suspend fun acceptTicket(): ResultState<Any?> = call { meridianApi.acceptTicket() }

    suspend fun rejectTicket(): ResultState<Any?> = call { meridianApi.rejectTicket() }

    suspend fun setSplitNumber(number: Int): ResultState<TicketModel?> = ticket { meridianApi.setSplitNumber(number) }

    suspend fun updateTicketPayinMethod(request: UpdateTicketPayinMethodRequest): ResultState<TicketModel?> = ticket { meridianApi.setPayInMethod(request) }

    suspend fun submitTicket(request: SubmitTicketRequest): ResultState<Any?> = call { meridianApi.submitTicket(request) }

    /** Plays the current ticket as a quick ticket: a temporary ticket, answered with its code. */
    suspend fun playCurrentTicket(): ResultState<Any?> = ticket { meridianApi.createTemporaryTicket() }

    suspend fun fetchTicket(ticketId: String): ResultState<TicketModel?> = ticket { meridianApi.getTicketClientReport(ticketId) }

    /** A new current ticket with the selections and stake of the placed ticket. */
    suspend fun replayTicket(ticketId: String): ResultState<TicketModel?> = ticket { meridianApi.replayTicket(ticketId) }

    suspend fun fetchRemoteTemporaryTicket(code: String): ResultState<TicketModel?> = ticket { meridianApi.getTemporaryTicket(code) }

    /** The ticket's cash-out offer: the amount the server pays for it now. */
    suspend fun fetchCashOut(ticketId: String): ResultState<Any?> = call { meridianApi.getCashOut(ticketId) }

    suspend fun requestCashOut(ticketId: String, cashOutRequest: CashOutRequest): ResultState<Any?> =
        call { meridianApi.putCashOut(ticketId, cashOutRequest) }

    suspend fun activateAutoCashOut(request: UpdateAutoCashOutRequest): ResultState<Any?> = call { meridianApi.enableAutoCashOut(request) }

    suspend fun editAutoCashOut(request: UpdateAutoCashOutRequest): ResultState<Any?> = call { meridianApi.updateAutoCashOut(request) }

    suspend fun deactivateAutoCashOut(ticketId: String): ResultState<Any?> = call { meridianApi.deleteAutoCashOut(ticketId) }

    suspend fun payoutRetailTicket(request: PayoutRetailTicketRequest): ResultState<Any?> = call { meridianApi.payoutRetailTicket(request) }

    suspend fun getAccountTransactionReport(request: AccountTransactionReportRequest): ResultState<Any?> =
        call { meridianApi.getAccountTransactionReport(request) }

    suspend fun getCasinoTransactionReport(request: CasinoTransactionReportRequest): ResultState<Any?> =
        call { meridianApi.getCasinoTransactionReport(request) }

    suspend fun fetchClientReport(request: ClientReportRequest): ResultState<Any?> = call { meridianApi.createTicketClientReport(request) }

    suspend fun getRemotePromotionReports(): ResultState<Any?> = call { meridianApi.getCasinoPromotionProgressReport() }
}
