/*
 * Carries an event search result whose header is read from the JSON key "header".
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import com.google.gson.annotations.SerializedName
import be.evvaria.meridianbet.core.api.dto.response.EventGroupResponse
import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse

class SearchEventPayloadV3 {

    /**
     * The private setter leaves outside code read-only; the field stays null unless
     * deserialization fills it.
     */
    var gameTemplateGroup: EventGroupResponse? = null
        private set

    @SerializedName("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()

}
