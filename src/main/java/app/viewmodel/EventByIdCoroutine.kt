/*
 * Loads one event by id through eventLoader, with details only when the flag asks for them, and
 * passes the result with _ticketState to DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest

class EventByIdCoroutine(
    private val viewModel: LiveEventsViewModel,
    private val eventId: Long,
    private val withDetails: Boolean
) {
    suspend operator fun invoke() {
        val result = viewModel.eventLoader.loadEvent(
            GetEventByIdRequest(
                eventId,
                withDetails
            )
        )
        DateFormatter.postResult(result, viewModel._ticketState)
    }
}
