package be.evvaria.meridianbet.core.api.dto.response

import Za.b

class EventLiveResponse {

    @field:b("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()
    /**
     * positions stays null when not set, rather than becoming empty.
     */
    var positions: List<EventPositionResponse>? = null
        private set

}
