/*
 * Replaces the view model's streaming job with a new IO coroutine that runs the streaming fetch
 * for the given region.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class RestartViewModelJobTask(
    private val viewModel: LeagueViewModel,
    private val regionId: Long
) {
    suspend fun run() {
        val previous = viewModel.streamingJob
        // Waiting for the cancel to finish keeps the old and new streams from running at the same
        // time.
        previous?.cancelAndJoin()
        viewModel.streamingJob = null
        viewModel.streamingJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            FetchBetRadarStreamingCoroutine(viewModel, regionId).run()
        }
    }
}
