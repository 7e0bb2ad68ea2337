/*
 * Restarts the view model's periodic refresh. It cancels any running refreshJob and waits for it
 * to end, then clears the scheduled flag, and when enabled is true it launches ScheduleTimeoutJob
 * on IO with intervalMillis.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/** The live refresh switch of the sports screens, under the name CasinoViewModel2 starts it by. */
typealias FavouriteToggle = AutoRefreshJob

class AutoRefreshJob(
    val viewModel: CasinoViewModel2,
    val enabled: Boolean,
    val intervalMillis: Long
) {
    suspend operator fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        // Joining first means the old job has finished before a new one is stored.
        viewModel.refreshJob?.cancelAndJoin()
        viewModel.refreshJob = null
        viewModel.refreshState.isScheduled = false
            if (enabled) {
                viewModel.refreshJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                    ScheduleTimeoutJob(viewModel, intervalMillis)(this)
                }
            }
    }
}
