package app.ticket.usecase

import be.evvaria.meridianbet.core.room.model.TicketModel
import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import app.coroutine2.TicketUseCases
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.usecase.AppUseCases

class AddSelectionUseCase(
    private val ticketRepository: TicketRepository,
    private val ticketReportRepository: TicketUseCases,
    private val selectionUpdater: AppUseCases,
    private val selectionValidator: TicketMaintenance
) : ComposeRoomUtils() {

    /**
     * A picked selection tapped again (AddSelection's selected branch): sent without analytics, the
     * server takes it off the ticket. When an authorization change is required, it returns success
     * with no local or remote change.
     */
    suspend fun addSelection(value: AddSelectionValue): ResultState<Unit> {
        if (selectionValidator.isAuthorizationChangeRequired()) {
            return SuccessState(Unit)
        }

        // The event id is the selection id's prefix; 0 when it can't be parsed
        val eventId = try {
            // Example: "123_45" gives 123. An id with no "_" is parsed whole, so "123" also gives
            // 123.
            value.selectionId.split("_")[0].toLong()
        } catch (e: Exception) {
            0L
        }

        // Local selection state is updated before the remote request is sent, so it is already
        // changed while the request runs: the picked selection is taken off (the server takes a
        // selection already on the ticket off).
        selectionUpdater.updateSelection(
            UpdateSelectionValue(
                eventId = eventId,
                selectionId = value.selectionId,
                addSelection = false
            )
        )

        // 2️⃣ Add selection to remote server
        when (val result = ticketRepository.remoteDataSource.addSelection(AddSelectionRequest(value.selectionId))) {
            is ErrorState -> {
                // ❌ Error → restore the selection's state
                selectionUpdater.updateSelection(
                    UpdateSelectionValue(
                        eventId = eventId,
                        selectionId = value.selectionId,
                        addSelection = true
                    )
                )
                return ErrorState(result.error)
            }
            is SuccessState -> {
                // ✅ Success → save the returned ticket
                (result.data as TicketModel?)?.let {
                    ticketReportRepository.saveTicket(
                        ticket = it
                    )
                }
            }
        }

        return SuccessState()
    }



}
