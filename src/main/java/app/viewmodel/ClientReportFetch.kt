/*
 * Fetches the client report for the view model's current filter request and posts the result to
 * loadingLiveData, runnable directly or as a coroutine-scope lambda.
 */
package app.viewmodel

import app.util.postTo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClientReportFetch(
    private val viewModel: ReportViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The lambda form ignores its scope and runs the same fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        viewModel.userRepository.fetchClientReport(viewModel.filter.request)
            .postTo(viewModel.loadingLiveData)
    }
}
