/*
 * Fetches the client report for the view model's current filter request, then posts the response
 * into resultLiveData through DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter

class ClientReportLoadCoroutine(
    private val viewModel: ReportViewModel,
) {
    suspend fun execute() {
        val result = viewModel.resultLiveData
        val request = viewModel.filter.request
        val response = viewModel.settingsRepository.fetchClientReport(request)
        DateFormatter.postResult(response, result)
    }
}
