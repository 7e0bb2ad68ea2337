/*
 * Holds what Gson fills for one event: the header, the games, the group configuration and an
 * optional bet booster block.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class SingleEventPayload {

    /**
     * Null when the response has no booster block, which leaves the mapped booster events null.
     */
    var betBooster: SingleEventBraraTro? = null
        private set
    @SerializedName("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()

    @SerializedName("games")
    val eventGames: List<EventGamesResponse> = emptyList()

    val gameGroupConfiguration: List<GameGroupResponse> = emptyList()

}
