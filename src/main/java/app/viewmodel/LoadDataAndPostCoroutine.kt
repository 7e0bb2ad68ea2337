/*
 * Fetches a streaming URL through the view model's action handler with the given timeout, then
 * posts the result to streamUrlLiveData through DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter

class LoadDataAndPostCoroutine(
    private val repository: LiveEventsViewModel,
    private val timeout: Long,
) {
    suspend fun execute() {
        val result = repository.actionHandler.fetchStreamingUrl(timeout)
        DateFormatter.postResult(result, repository.streamUrlLiveData)
    }
}
