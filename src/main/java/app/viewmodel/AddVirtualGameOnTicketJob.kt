/*
 * Adds a virtual game to a ticket. It fetches the simulator's racing type, then the template id
 * for that type and ticket, then the simulator's selections. It builds the add-to-ticket value and
 * posts the store's result to the add-to-ticket state.
 */
package app.viewmodel

import app.util.postResult
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CasinoLobbyViewModel.addVirtualGameOnTicketJob(ticketId: String, simulatorId: String) {
    coroutineScope {
        // Each step waits for the previous one; the later two need the racing type.
        val racingType = async {
            fetchGalveBexType(simulatorId)
        }.await()
        val templateId = async {
            fetchVirtualGameTemplateId(racingType, ticketId)
        }.await()
        val selections = async {
            virtualSelections(simulatorId)
        }.await()
        val liveData = addToTicketState
        // Missing selections become an empty list, and a missing template id becomes 0. The Long
        // id is narrowed with toInt.
        val value = AddVirtualGameOnTicketValue(
            (selections as SuccessState<List<String>>).data ?: emptyList(),
            false,
            1,
            ticketId,
            (templateId as SuccessState<Long>).data?.toInt() ?: 0
        )
        postResult(
            sortStore.addVirtualGameOnTicket(
                value
            ),
            liveData
        )
    }
}
