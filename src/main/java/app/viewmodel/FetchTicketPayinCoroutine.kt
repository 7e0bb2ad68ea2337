/*
 * Loads one ticket's details through the auto cash-out view model's ticket use case and reports
 * the outcome on payinResult as a StateHandler.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FetchTicketPayinCoroutine(
    private val viewModel: AutoCashOutViewModel,
    private val ticketId: String,
) {
    suspend operator fun invoke() {
        when (val response = viewModel.ticketUseCase.getTicketDetails(ticketId)) {
            is SuccessState -> {
                viewModel.payinResult.postValue(StateHandler(SuccessState(Unit)))
                // On success payinResult carries only Unit, and the payin amount is loaded in a
                // separate IO coroutine on the view model's scope, so invoke returns before
                // loadAmount finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // payin is null when response.data is null.
                    viewModel.loadAmount(ticket = response.data?.payin)
                }
            }
            is ErrorState -> {
                viewModel.payinResult.postValue(StateHandler(ErrorState(response.error)))
            }
        }
    }
}
