package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventLiveResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionHeadersResponse

/** The live events of one sport with the column headers of their list. */
class SportLivePayload {
    val positionHeaders = EventPositionHeadersResponse()
    val events: List<EventLiveResponse>? = null
}

/** The live events of every sport. */
class AllLiveSportPayLoad {
    val sports: List<SportLivePayload> = emptyList()
}

/** The favourite live events, grouped by sport. */
class MainSportPayload {
    val sports: List<SportLivePayload> = emptyList()
}

/** The featured events, each with its one market. */
class FeaturedEventsPayload {
    val events: List<EventFeaturedResponse> = emptyList()
}
