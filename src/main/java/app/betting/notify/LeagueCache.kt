package app.betting.notify

/** When the events of each league were last loaded (ms), by league id. */
object LeagueCache {
    val lastFetchTimes = HashMap<Long, Long>()
}

/** The league loader records its fetch times under this name. */
typealias ConfigManager = LeagueCache
