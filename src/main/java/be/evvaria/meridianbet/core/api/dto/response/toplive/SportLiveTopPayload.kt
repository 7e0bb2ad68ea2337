package be.evvaria.meridianbet.core.api.dto.response.toplive

import be.evvaria.meridianbet.core.api.dto.response.EventLiveResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionHeadersResponse

/** The top live events of every sport. */
class SportLiveTopPayload {
    val sports: List<SportLiveTopSport> = emptyList()
}

/** The top live events of one sport with the column headers of their list. */
class SportLiveTopSport {
    val positionHeaders = EventPositionHeadersResponse()
    val events: List<EventLiveResponse> = emptyList()
}
