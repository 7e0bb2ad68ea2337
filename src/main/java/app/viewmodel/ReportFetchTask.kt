package app.viewmodel

import app.util.DateFormatter

class ReportFetchTask(private val viewModel: ReportViewModel) {
   suspend fun run() {
      // Reads filter.request when run() executes, so earlier filter changes take effect.
      DateFormatter.postResult(
         viewModel.reportRepository.loadClientReport(viewModel.filter.request),
         viewModel.reportsLiveData
      )
   }
}
