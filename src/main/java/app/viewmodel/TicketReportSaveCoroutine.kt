/*
 * Fetches and saves one ticket's report, passing the paid flag and forceRefresh into the model
 * with the second field fixed to true, then posts the result to reportLiveData.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import app.util.DateFormatter

suspend fun ticketReportSaveCoroutine(
    viewModel: AutoCashOutViewModel,
    ticketId: String,
    isTicketPayed: Boolean,
    forceRefresh: Boolean
) {
    DateFormatter.postResult(
        viewModel.repository.fetchAndSaveTicketReport(
            FetchAndSaveTicketReportByIdModel(ticketId, true, isTicketPayed, forceRefresh),
        ),
        viewModel.reportLiveData
    )
}
