/*
 * Cancels the view model's report job, waits for it to end, then clears its reference.
 */
package app.viewmodel

import kotlinx.coroutines.cancelAndJoin

class CancelPendingJobTask(private val viewModel: AutoCashOutViewModel) {
    suspend fun run() {
        viewModel.reportState?.cancelAndJoin()
        viewModel.reportState = null
    }
}
