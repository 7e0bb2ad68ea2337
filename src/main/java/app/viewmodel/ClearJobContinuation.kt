/*
 * Waits for liveJob to finish, if there is one, then clears loadingJob.
 */
package app.viewmodel

class ClearJobContinuation(
    val viewModel: LiveEventsViewModel
) {
    suspend operator fun invoke() {
        viewModel.liveJob?.join()
        viewModel.loadingJob = null
    }
}
