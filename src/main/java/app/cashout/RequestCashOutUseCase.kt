/*
 * Sends a cash-out request for a ticket, waits the delay the server returns, then fetches the
 * ticket again to decide whether the cash-out went through. A paid-out or matching ticket yields
 * PayoutDetailsUI and starts a background sync. In every other case the ticket's report is fetched
 * and saved, and a typed error gives the reason. The local ticket is read before the remote fetch,
 * and its cashOutAmount is what the remote amount is compared against.
 */
package app.cashout

import app.account.SuspendUseCases
import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.config3.ReportStatuses
import app.coroutine2.TicketUseCases
import app.errors2.AmountChangedResult
import app.errors2.ApiError2
import app.errors2.NotAllowedResult
import app.errors2.PaymentError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import config.Strings
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.modelui.PayoutDetailsUI
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestCashOutUseCase(
    private val ticketRepository: TicketRepository,
    private val reportRepository: TicketUseCases,
    private val syncRepository: SuspendUseCases
) : ComposeRoomUtils() {

    suspend operator fun invoke(params: RequestCashOutValue): ResultState<Any> {
        // On success the payload is a number of seconds to wait: a payload of 3 gives 3 * 1000 +
        // 1000 = 4000 ms, and a null payload gives 1000 ms.
        when (val cashOutDto = ticketRepository.ticketRemoteDataSource.requestCashOut(
            ticketId = params.ticketId,
            cashOutRequest = CashOutRequest(amount = params.amount, changeOption = params.changeOption)
        )) {
            is ErrorState -> {
                // Whether the report is refreshed depends on the error's status code; the original
                // error is returned either way.
                fetchTicketReportIfNeeded(params, cashOutDto.error)
                return ErrorState(cashOutDto.error)
            }

            else -> {
                // Wait the returned number of seconds plus one more before reading the ticket again
                delay((((cashOutDto as SuccessState<Long?>).data ?: 0L) * 1000L) + 1000L)
                // This is read before the remote fetch, so the comparison below uses the amount
                // stored before this request. A missing local ticket makes any non-null remote
                // amount count as changed.
                val localTicket = ticketRepository.getTicketById(params.ticketId)
                when (val fetchTicketDto = ticketRepository.ticketRemoteDataSource.fetchTicket(params.ticketId)) {
                    is ErrorState -> return ErrorState(fetchTicketDto.error)

                    else -> {
                        (fetchTicketDto as SuccessState<TicketModel>).data?.let { remoteTicket ->
                            when {
                                (remoteTicket.status == "PAID_OUT" || remoteTicket.status == "WINNER") -> {
                                    // GlobalScope lets the sync outlive this call and the caller's
                                    // scope; the result is returned without waiting for the sync.
                                    GlobalScope.launch { syncRepository.run() }
                                    return SuccessState(
                                        PayoutDetailsUI(
                                            id = remoteTicket.id,
                                            payout = remoteTicket.payout,
                                            currency = Strings.currency
                                        )
                                    )
                                }
                                else -> {
                                    // The ticket is neither paid out nor a winner but still
                                    // carries an offered amount. An amount equal to the local one
                                    // is treated as accepted, and a different one as a moved
                                    // offer.
                                    if (remoteTicket.cashOutAmount != null) {
                                        if (remoteTicket.cashOutAmount == localTicket?.cashOutAmount) {
                                            GlobalScope.launch { syncRepository.run() }
                                            return SuccessState(
                                                PayoutDetailsUI(
                                                    id = remoteTicket.id,
                                                    payout = remoteTicket.payout,
                                                    currency = Strings.currency
                                                )
                                            )
                                        }
                                        // The amounts differ, so the report is fetched and saved
                                        // before AmountChangedResult is returned.
                                        val model = FetchAndSaveTicketReportByIdModel(
                                            ticketId = params.ticketId,
                                            isReport = true,
                                            isTemporary = false,
                                            isScanned = localTicket?.isScanned ?: false
                                        )
                                        reportRepository.fetchAndSaveTicketReport(model)
                                        return ErrorState(AmountChangedResult)
                                    }
                                    // No offered amount on an unpaid ticket is reported as
                                    // NotAllowedResult after a report refresh.
                                    val model = FetchAndSaveTicketReportByIdModel(
                                        ticketId = params.ticketId,
                                        isReport = true,
                                        isTemporary = false,
                                        isScanned = localTicket?.isScanned ?: false
                                    )
                                    reportRepository.fetchAndSaveTicketReport(model)
                                    return ErrorState(NotAllowedResult)
                                }
                            }
                        }
                        // This is reached only when the fetched ticket payload is null, because
                        // every branch inside the let returns; it is handled like a ticket with no
                        // offer.
                        val model = FetchAndSaveTicketReportByIdModel(
                            ticketId = params.ticketId,
                            isReport = true,
                            isTemporary = false,
                            isScanned = localTicket?.isScanned ?: false
                        )
                        reportRepository.fetchAndSaveTicketReport(model)
                        return ErrorState(NotAllowedResult)
                    }
                }
            }
        }
    }

    suspend fun fetchTicketReportIfNeeded(params: RequestCashOutValue, error: PaymentError) {
        val localTicket = ticketRepository.getTicketById(params.ticketId)
        when {
            // Only an ApiError2 whose response code is in ReportStatuses.statuses triggers a
            // report refresh. The refresh uses the local ticket's isScanned flag, or false if the
            // ticket is not stored.
            error is ApiError2 && ReportStatuses.statuses.contains(error.errorResponse.code()) -> {
                val model = FetchAndSaveTicketReportByIdModel(
                    ticketId = params.ticketId,
                    isReport = true,
                    isTemporary = false,
                    isScanned = localTicket?.isScanned ?: false
                )
                reportRepository.fetchAndSaveTicketReport(model)
            }
        }
    }
}
