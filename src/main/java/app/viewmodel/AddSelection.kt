/*
 * Adds a selection to a coupon, or passes it through the ticket loader when it is already
 * selected, then reports the outcome to the auto cash-out view model. A new add that succeeds also
 * raises a direct-play event.
 */
package app.viewmodel

import app.betting.notify.NotificationSettings
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue

class AddSelection(
    private val selectionId: String,
    private val viewModel: AutoCashOutViewModel,
    private val couponId: String
) {
    suspend operator fun invoke() {
        val isSelectionSelected = NotificationSettings.isSelected(selectionId)
        val addSelectionValue = AddSelectionValue(selectionId, couponId)
        // The branch is chosen from the selected flag read before any call, so it decides both
        // which use case runs and whether the play event below is posted.
        val addSelectionResponse = if (!isSelectionSelected) {
            viewModel.selectTicketById.addSelectionAndLog(addSelectionValue)
        } else {
            viewModel.loadTicket.addSelection(addSelectionValue)
        }

        // Only an added selection is played directly; a taken-off one is not.
        if (!isSelectionSelected && addSelectionResponse !is ErrorState) viewModel.directPlayEvent.postValue(StateHandler(SuccessState(selectionId)))
        // Any response that is not an ErrorState submits null.
        viewModel.submitTicket(if (addSelectionResponse is ErrorState) ErrorState(addSelectionResponse.error) else null)
    }
}
