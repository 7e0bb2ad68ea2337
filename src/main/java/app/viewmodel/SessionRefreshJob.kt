/*
 * Loads a stream URL with delayMillis, posts it to streamResult, and only then clears
 * detailsRequested.
 */
package app.viewmodel

import app.util.postTo

class SessionRefreshJob(
    private val viewModel: LiveEventsViewModel,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        val result = viewModel.streamUseCase.loadStreamUrl(delayMillis)
        result.postTo(viewModel.streamResult)
        viewModel.detailsRequested = false
    }
}
