/*
 * After three seconds, clears isBoostDelayActive and then posts the boost reset and refresh
 * events, so the flag is already false for their observers.
 */
package app.braratro.ui

class ResetFlagAfterDelayCoroutine(
    private val viewModel: HomeOverviewFragment
) {
    suspend fun run() {
        kotlinx.coroutines.delay(3000L)
        viewModel.mainViewModel.isBoostDelayActive = false
        viewModel.mainViewModel.boostResetEvent.postValue(Unit)
        viewModel.mainViewModel.boostRefreshEvent.postValue(Unit)
    }
}
