/*
 * Nullable group feed fields: id, name, live_game_id, and ws, http and m3u8 strings, each with a
 * matching data field.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName

class GroupFeedData {
    var id: String? = null
    var name: String? = null
    @SerializedName("live_game_id")
    var liveGameId: String? = null
    var ws: String? = null
    var wsdata: String? = null
    var http: String? = null
    var httpdata: String? = null
    var m3u8: String? = null
    var m3u8data: String? = null
}
