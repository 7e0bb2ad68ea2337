package be.evvaria.meridianbet.core.api.dto.response

/** The match tracker settings of one sport, for live and for standard events. */
class DataPerSport {
    val live: TrackerOptions? = null
    val standard: TrackerOptions? = null
}

/** The tracker's options, kept as the JSON object the tracker script reads. */
class TrackerOptions {
    val options: Any? = null
}
