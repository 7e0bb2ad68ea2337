/*
 * Updates the ticket's payin amount. It posts an empty SuccessState flagged true to
 * payinMethodState, then posts the use case's result to that same LiveData.
 */
package app.viewmodel

import app.util.SharedUtils
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import app.outcome.StateHandler
import app.outcome.SuccessState

class PayinMethodUpdater(val viewModel: TicketViewModel2, val amount: Double) {
    suspend fun update() {
        viewModel.payinMethodState.postValue(StateHandler(SuccessState(null, true)))
        SharedUtils.postState(
            viewModel.ticketUseCases.updatePayinMethod(UpdateTicketPayinMethodValue(amount)),
            viewModel.payinMethodState
        )
    }
}
