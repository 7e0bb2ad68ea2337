package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionResponse
import app.json.JsonName

class EventLiveResponse {

    /**
     * Read from the JSON key "header"; positions stay null when the response has none.
     */
    @JsonName("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set
}
