package be.evvaria.meridianbet.core.api.dto.response.search

import app.json.JsonName
import be.evvaria.meridianbet.core.api.dto.response.EventGroupResponse
import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse

class SearchEventPayloadV3 {

    /**
     * Starts null; only this class can assign it.
     */
    var gameTemplateGroup: EventGroupResponse? = null
        private set

    /**
     * Starts as an empty response object, so it is never null.
     */
    @JsonName("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()

}
