package be.evvaria.meridianbet.core.api.dto.response

import Za.b

class EventLeagueResponse {

    @field:b("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()
    /**
     * Null when no positions are set, not an empty list.
     */
    var positions: List<EventPositionResponse>? = null
        private set

}
