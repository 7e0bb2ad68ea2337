/*
 * Keeps refreshing one ticket's report for as long as the ticket exists and its status is in
 * NotificationTypes.ticketStatuses. Each pass reads the ticket again, stops with the same
 * SuccessState when it is missing or its status falls outside that list, and otherwise fetches and
 * saves the report, then waits delayTime.
 */
package app.api.continuation

import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.config3.NotificationTypes
import app.coroutine2.TicketUseCases
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlinx.coroutines.delay

class FetchTicketReportUseCase(
    private val ticketRepository: TicketRepository,
    private val reportRepository: TicketUseCases
) : ComposeRoomUtils() {

    var ready = false
    /**
     * Pause in milliseconds between passes; delay does not wait at all for 0 or less, which is the
     * starting value.
     */
    var delayTime = 0L

    suspend operator fun invoke(
        params: FetchAndSaveTicketReportByIdModel
    ): SuccessState<Unit> {

        val ticketId = params.ticketId
        while (true) {
            val ticket = ticketRepository.getTicketById(ticketId) ?: return SuccessState(Unit, 2, false)
            if (ticket.status !in NotificationTypes.ticketStatuses) {
                return SuccessState(Unit, 2, false)
            }
            reportRepository.fetchAndSaveTicketReport(params)
            delay(delayTime)
        }
    }
}
