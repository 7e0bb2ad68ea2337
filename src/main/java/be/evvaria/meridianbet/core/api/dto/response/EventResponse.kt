/*
 * Holds an event as its header, read from the JSON key header, plus a positions list that stays
 * null unless set.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventResponse {

    @field:SerializedName("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set
}
