package app.betting.notify

/** Which match tracker format: for live events or for standard (pre-match) ones. */
enum class TrackerDataType {
    LIVE,
    STANDARD
}
