package app.viewmodel

import app.cache.flow.BraraTroRepository
import kotlinx.coroutines.delay
import app.util.DateFormatter

class RefreshAfterDelayTask(private val viewModel: LeagueViewModel) {
    suspend fun run() {
        val braraTro = (viewModel.useCases.braraTroRepository as BraraTroRepository).source.asyncAction()
        DateFormatter.postResult(braraTro, viewModel.braraTroLiveData)
        // The result is posted before the 10000 ms (10 s) wait, so observers get it without delay.
        delay(10000L)
        // This job is still active here: it lets go of its slot so the next refresh starts.
        viewModel.liveUpdatesJob = null
        LeagueViewModel.ensureLiveJobRunning(viewModel)
    }
}
