/*
 * Adds the selected keno balls to the ticket as a virtual game and posts the use case result into
 * addToTicketState.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import app.outcome.SuccessState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KenoTicketAdder(
    val viewModel: ResultProcessor,
    val context: Int,
    val handler: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance run directly as a coroutine block; it only calls add.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        add()
    }

    suspend fun add() {
        val state = SuccessState(
            ArrayList<String>().apply {
                for (ball in viewModel.kenoStore.selectedBalls) {
                    add("${ball.number}")
                }
            }
        )
        val data = state.data
        // With no balls selected, nothing is sent and addToTicketState is left unchanged; balls 3
        // and 17 would give the list "3", "17".
        if (data != null && data.isEmpty()) return
        val selections = data ?: return
        val target = viewModel.addToTicketState
        postResult(
            viewModel.ticketUseCases.addVirtualGameOnTicket(
                AddVirtualGameOnTicketValue(selections, false, context, "KENO", handler)
            ),
            target
        )
    }
}
