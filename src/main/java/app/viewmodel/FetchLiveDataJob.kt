package app.viewmodel

import app.util.postResult

class FetchLiveDataJob(
    private val viewModel: LimitViewModel,
) {
    suspend fun run() {
        val liveData = viewModel.optionsLiveData
        val result = viewModel.errorStore.repository.source.load()
        // Loads options and publishes the outcome to optionsLiveData in one step.
        postResult(result, liveData)
    }
}
