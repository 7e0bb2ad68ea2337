/*
 * Fetches the tickets state from the repository and passes it, with the tickets live data, to
 * DateFormatter.applyResult.
 */
package app.viewmodel

import app.util.DateFormatter

class LoadLiveDataAction(private val viewModel: TicketViewModel2) {

    suspend operator fun invoke() = DateFormatter.applyResult(viewModel.ticketRepository.fetchTicketsState(), viewModel.ticketsLiveData)

}
