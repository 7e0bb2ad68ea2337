package app.betting.notify

/** BetRadar streams by sport: the stream id of each BetRadar event, and when each sport was fetched. */
object SportEventCache {
    val lastFetchTimes = HashMap<Long, Long>()
    val streamIdsBySport = HashMap<Long, HashMap<Long, String>>()

    fun isStreamAvailable(sportId: Long, betRadarId: Long?): Boolean =
        betRadarId != null && streamIdsBySport[sportId]?.containsKey(betRadarId) == true

    fun isCached(sportId: Long, betRadarId: Long?): Boolean = isStreamAvailable(sportId, betRadarId)
}
