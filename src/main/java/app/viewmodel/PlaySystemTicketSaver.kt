/*
 * Updates a system ticket by its id through the view model's playSystemTicketRepository.
 */
package app.viewmodel

import app.coroutine.result.UnitValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue

internal class PlaySystemTicketSaver(
    private val viewModel: TicketViewModel2,
    private val ticketId: Int
) {
    suspend fun run(): UnitValue {
        // The id is wrapped in a new PlaySystemTicketValue on each run.
        this.viewModel.playSystemTicketRepository.updateSystemTicket(PlaySystemTicketValue(this.ticketId))
        return UnitValue.instance
    }
}
