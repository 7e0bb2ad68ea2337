/*
 * Describes the market group of one game template, with its favorite flag and market type; the
 * games list is read from the JSON key markets, and every field except gameTemplateId may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventGamesResponse {
    val gameTemplateId: Long = -1
    var favorite: Boolean? = null
        private set
    var marketType: String? = null
        private set
    var marketGroupName: String? = null
        private set
    @field:SerializedName("markets")
    var games: List<GameResponse>? = null
        private set

}
