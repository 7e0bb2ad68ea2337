/*
 * Holds a league's events, its page number and the position headers those events share; events and
 * page start null.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportLeaguePayload {
    val positionHeaders = EventPositionHeadersResponse()
    var events: List<EventLeagueResponse>? = null
        private set
    var page: Int? = null
        private set
}
