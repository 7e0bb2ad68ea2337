/*
 * Fetches once from the view model's ticketDetailsSource and posts the result to
 * fetchReportLiveData.
 */
package app.viewmodel

import app.util.postResult

class ViewModelLoadCoroutine(
    val viewModel: TicketViewModel
) {
    suspend fun load() {
        val result = viewModel.ticketDetailsSource.fetch()
        postResult(result, viewModel.fetchReportLiveData)
    }
}
