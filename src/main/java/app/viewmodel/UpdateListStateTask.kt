/*
 * Sends the items to the limit repository's updateList and posts the result to stateLiveData.
 */
package app.viewmodel

import app.util.DateFormatter

class UpdateListStateTask(
    private val viewModel: LimitViewModel,
    private val items: List<Any?>
) {
    suspend fun run() {
        val result = viewModel.limitRepository.updateList(items)
        DateFormatter.postResult(result, viewModel.stateLiveData)
    }
}
