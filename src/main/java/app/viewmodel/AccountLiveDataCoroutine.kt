package app.viewmodel

import app.util.DateFormatter

class AccountLiveDataCoroutine(
    private val viewModel: LiveEventsViewModel
) {
    suspend operator fun invoke() {
        // The target is taken before the call suspends
        val liveData = viewModel.leagueLiveData
        val result = viewModel.repository.loadEvents()
        // Posts to the LiveData captured before fetching, whatever the property holds afterwards.
        DateFormatter.postResult(result, liveData)
    }
}
