package app.viewmodel

import app.util.DateFormatter

class LoadIntoLiveDataAction(private val viewModel: NotificationViewModel) {

    /**
     * Suspends until fetch completes; applyResult then gets the result and loadingLiveData.
     */
    suspend operator fun invoke() = DateFormatter.applyResult(viewModel.analytics.fetch(), viewModel.loadingLiveData)
}
