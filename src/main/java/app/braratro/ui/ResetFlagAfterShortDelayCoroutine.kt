/*
 * After 1.5 seconds, clears isShortDelayActive, then posts shortResetEvent so observers find the
 * flag false.
 */
package app.braratro.ui

class ResetFlagAfterShortDelayCoroutine(
    private val viewModel: HomeOverviewFragment
) {
    suspend fun run() {
        kotlinx.coroutines.delay(1500L)
        viewModel.mainViewModel.isShortDelayActive = false
        viewModel.mainViewModel.shortResetEvent.postValue(Unit)
    }
}
