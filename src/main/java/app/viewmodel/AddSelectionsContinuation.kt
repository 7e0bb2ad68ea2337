/*
 * Runs the add-selections use case with the given selections and posts its outcome to the view
 * model's selectionsState. It then calls submitTicket with a fresh ErrorState carrying the error
 * when adding failed, or with null otherwise.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.AddSelectionsValue
import app.outcome.ErrorState
import be.evvaria.meridianbet.core.usecase.model.SelectionValue

class AddSelectionsContinuation(
    val jalveDorViewModel: TicketViewModel2,
    val selections: List<*>,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the object serve as a launch block; the scope is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val value = AddSelectionsValue(this.selections as List<SelectionValue>)
        val b1 = jalveDorViewModel.addSelectionsUseCase.addSelections(value)
        DateFormatter.postResult(b1, jalveDorViewModel.selectionsState)
        jalveDorViewModel.submitTicket(if (b1 is ErrorState) ErrorState(b1.error) else null)
    }
}
