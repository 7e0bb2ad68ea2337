package app.viewmodel

import app.outcome.StateHandler
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue

/**
 * ticketItemId must be set: a null id throws NullPointerException before the use case runs.
 */
class RemoveTicketItemAction(private val viewModel: TicketViewModel2, private val ticketItemId: String?) {

    suspend operator fun invoke() {
        val result =
            viewModel.getTicketsUseCase.removeFromJalveDor(RemoveTicketItemFromJalveDorValue(ticketItemId!!))
        // postValue, not setValue, because this suspend call may resume off the main thread.
        viewModel.ticketLiveData.postValue(StateHandler(result))
        viewModel.submitTicket(null)

    }
}
