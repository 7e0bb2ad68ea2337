/*
 * Holds one live event: a header read from the JSON key "header", and its positions, which stay
 * null until set.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionResponse
import com.google.gson.annotations.SerializedName

class EventLiveResponse {

    @SerializedName("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set
}
