/*
 * Holds an event's header: its id, sport, region and league, rivals, start and update times, match
 * state, and period and result details. The id defaults to -1 and the three nested objects to
 * empty instances, while every other field is nullable and has no public setter.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventLiveHeaderResponse {
    /**
     * Stays -1 unless the response sets it.
     */
    val eventId: Long = -1
    val sport: SportEventResponse = SportEventResponse()
    val region: RegionEventResponse = RegionEventResponse()
    val league: LeagueEventResponse = LeagueEventResponse()
    var hasEarlyPayout: Boolean? = null
        private set
    var rivals: List<String>? = null
        private set
    var code: String? = null
        private set
    var topMatch: Boolean? = null
        private set
    var state: String? = null
        private set
    var offerType: String? = null
        private set
    var tsStart: Long? = null
        private set
    var numberOfVisibleSelections: Int? = null
        private set
    var betradar: EventBetRadar? = null
        private set
    var flags: List<String>? = null
        private set
    var matchTime: String? = null
        private set
    var tsLastUpdate: Long? = null
        private set
    var startTime: Long? = null
        private set
    var periodDescription: String? = null
        private set
    var periodDuration: String? = null
        private set
    var result: EventResult? = null
        private set
    var statisticsURL: String? = null
        private set
    var antepost: Boolean? = null
        private set
    var setEventOrder: Int? = null
        private set

}
