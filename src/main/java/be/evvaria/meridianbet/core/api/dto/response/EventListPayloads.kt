package be.evvaria.meridianbet.core.api.dto.response

/** The standard events of one sport with the column headers of their list. */
class SportPayload {
    val positionHeaders = EventPositionHeadersResponse()
    val events: List<EventResponse>? = null
}

/** The live events of one sport with the column headers of their list. */
class SportsPayloadItem {
    val positionHeaders = EventPositionHeadersResponse()
    val events: List<EventLiveResponse>? = null
}

/** The live events of every sport. */
class SportsPayload {
    val sports: List<SportsPayloadItem> = emptyList()
}
