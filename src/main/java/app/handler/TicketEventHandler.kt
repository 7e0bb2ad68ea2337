package app.handler

import app.coroutine2.TicketUseCases
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel

/** Events of one ticket that the ticket view model hands on. */
class TicketEventHandler(private val ticketUseCases: TicketUseCases) {
    /** Fetches the ticket again and stores it, so its payin is the server's. */
    suspend fun refreshTicketPayin(ticketId: String) =
        ticketUseCases.fetchAndSaveTicketReport(FetchAndSaveTicketReportByIdModel(ticketId))
}
