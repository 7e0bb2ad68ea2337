package app.viewmodel

import app.util.postTo

class ClientReportFetch(
    private val viewModel: ReportViewModel,
) {
    suspend operator fun invoke() {
        // Reads the filter's request at call time, so later filter changes need another fetch.
        viewModel.userRepository.fetchClientReport(viewModel.filter.request)
            .postTo(viewModel.loadingLiveData)
    }
}
