/*
 * Fetches and stores one ticket's report by id through ticketReportUseCase, then posts the
 * resulting state to reportLiveData.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import app.util.postTo

class FetchTicketReportCoroutine(
    private val viewModel: TicketViewModel2,
    private val ticketId: String,
) {
    suspend fun run() {
        viewModel.ticketReportUseCase.fetchAndSaveTicketReport(
            FetchAndSaveTicketReportByIdModel(ticketId)
        ).postTo(viewModel.reportLiveData)
    }
}
