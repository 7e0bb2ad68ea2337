/*
 * Restarts the ticket list load. It waits for the job held in ticketsListState, then launches a
 * new SubmitTicketCoroutine on IO for the page and flags, with mode null, and stores that job.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JobRelaunchContinuation(
    val pageIndex: Int,
    val viewModel: TicketViewModel2,
    val forceRefresh: Boolean,
    val showLoading: Boolean,
    val showError: Boolean
) {
    suspend operator fun invoke() {
        // Joining first means the old load has finished before the new one starts.
        viewModel.ticketsListState?.join()
        viewModel.ticketsListState = null
        viewModel.ticketsListState = viewModel.viewModelScope.launch(Dispatchers.IO) {
            SubmitTicketCoroutine(
                pageIndex,
                viewModel,
                mode = null,
                forceRefresh = forceRefresh,
                showLoading = showLoading,
                showError = showError
            ).invoke()
        }
    }
}
