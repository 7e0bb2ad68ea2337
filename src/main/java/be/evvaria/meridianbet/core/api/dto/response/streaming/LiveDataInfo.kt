/*
 * One live listing with nullable names and ids for the group, both teams, channel, competition,
 * sport and region, plus a start time and game id. Every field defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName

class LiveDataInfo {

    @SerializedName("live_game_id")
    var liveGameId: String? = null

    var groupName: String? = null
    var groupId: String? = null
    var awayTeam: String? = null
    var awayTeamId: String? = null
    var homeTeam: String? = null
    var homeTeamId: String? = null
    var channel: String? = null
    var channelId: String? = null
    var competition: String? = null
    var competitionId: String? = null
    var startTime: String? = null
    var gameId: String? = null
    var sport: String? = null
    var sportId: String? = null
    var region: String? = null
    var regionId: String? = null
}
