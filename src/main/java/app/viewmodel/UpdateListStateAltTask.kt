/*
 * Sends the items to the availability repository's updateList and posts the result to
 * errorLiveData.
 */
package app.viewmodel

import app.util.DateFormatter

class UpdateListStateAltTask(
    private val viewModel: LimitViewModel,
    private val items: List<Any?>
) {
    suspend fun run() {
        val result = viewModel.availabilityRepository.updateList(items)
        DateFormatter.postResult(result, viewModel.errorLiveData)
    }
}
