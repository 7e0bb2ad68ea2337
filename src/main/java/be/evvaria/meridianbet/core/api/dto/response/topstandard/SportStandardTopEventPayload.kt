package be.evvaria.meridianbet.core.api.dto.response.topstandard

import be.evvaria.meridianbet.core.api.dto.response.EventPositionHeadersResponse
import be.evvaria.meridianbet.core.api.dto.response.EventResponse

/** The top standard events with the column headers of their list. */
class SportStandardTopEventPayload {
    val positionHeaders = EventPositionHeadersResponse()
    val events: List<EventResponse> = emptyList()
}
