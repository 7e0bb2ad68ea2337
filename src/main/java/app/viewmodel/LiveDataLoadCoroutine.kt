/*
 * Runs the view model's ticket loader once and posts its result to ticketsLiveData.
 */
package app.viewmodel

import app.util.postResult

class LiveDataLoadCoroutine(
    val viewModel: TicketViewModel
) {
    suspend fun load() {
        val liveData = viewModel.ticketsLiveData
        val result = viewModel.ticketLoader.load()
        postResult(result, liveData)
    }
}
