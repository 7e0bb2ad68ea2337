/*
 * Fetches a ticket's current cash-out amount from the remote source and copies it into the locally
 * stored ticket. A failed call may first refresh the ticket's report, then returns the error. A
 * successful call rewrites the stored ticket's cashOutAmount and returns the caller's own ticket
 * object unchanged, so the new amount is read from the repository.
 */
package app.cashout

import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.config3.ReportStatuses
import app.coroutine2.TicketUseCases
import app.errors2.ApiError2
import app.errors2.PaymentError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue

class RefreshCashOutUseCase(
    private val ticketRepository: TicketRepository,
    private val reportRepository: TicketUseCases,
) : ComposeRoomUtils() {

    /** The form TicketViewModel.sendTicket calls: refreshes the given ticket's cash-out amount. */
    suspend fun refreshCashOut(ticketUI: TicketUI): ResultState<Any> = invoke(RefreshCashOutValue(ticketUI))

    suspend operator fun invoke(params: RefreshCashOutValue): ResultState<Any> {
        val ticketDto = ticketRepository.ticketRemoteDataSource.fetchCashOut(params.ticketUI.ticketId)
        when (ticketDto) {
            is ErrorState -> {
                fetchTicketReportIfNeeded(params, ticketDto.error)
                return ErrorState(ticketDto.error)
            }

            is SuccessState -> {
                // The stored ticket is looked up again by id; if none is found, nothing is saved
                // and the call still reports success.
                ticketRepository.getTicketById(params.ticketUI.ticketId)?.apply {
                    // The payload is taken as a nullable Double, so a null response clears the
                    // stored amount.
                    cashOutAmount = ticketDto.data as Double?
                }?.let {
                    ticketRepository.saveTicket(it)
                }
            }
        }
        return SuccessState(params.ticketUI)
    }

    suspend fun fetchTicketReportIfNeeded(params: RefreshCashOutValue, error: PaymentError) {
        val localTicket = ticketRepository.getTicketById(params.ticketUI.ticketId)
        when {
            // Only an ApiError2 whose response code is listed in ReportStatuses.statuses leads to
            // a report refresh; any other error is returned without one, and a ticket that is not
            // stored locally counts as not scanned.
            error is ApiError2 && ReportStatuses.statuses.contains(error.errorResponse.code()) -> {
                val model = FetchAndSaveTicketReportByIdModel(
                    ticketId = params.ticketUI.ticketId,
                    isReport = true,
                    isTemporary = false,
                    isScanned = localTicket?.isScanned ?: false
                )
                reportRepository.fetchAndSaveTicketReport(model)
            }
        }
    }
}
