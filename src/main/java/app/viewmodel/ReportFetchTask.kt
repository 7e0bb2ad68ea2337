/*
 * Loads the client report for the view model's current filter request and posts the outcome to
 * reportsLiveData. Invoking it ignores the scope and calls run().
 */
package app.viewmodel

import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportFetchTask(private val viewModel: ReportViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

   suspend fun run() {
      DateFormatter.postResult(
         viewModel.reportRepository.loadClientReport(viewModel.filter.request),
         viewModel.reportsLiveData
      )
   }
}
