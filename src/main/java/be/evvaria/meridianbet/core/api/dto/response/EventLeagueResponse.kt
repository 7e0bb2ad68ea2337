/*
 * Pairs an event header, read from the JSON key header, with a positions list that may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventLeagueResponse {

    @field:SerializedName("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set

}
