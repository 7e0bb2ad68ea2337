package app.betting.notify

/** The arena stream id of each event that has one, by event id. */
object NorsaBexRegistry {
    val streamIds = HashMap<Long, Long?>()
    val valuesByEventId: Map<Long, Long?> get() = streamIds
    val notifications: Map<Long, Long?> get() = streamIds
}

/** The response mappers read the arena stream ids under this name. */
typealias BaseFragment2 = NorsaBexRegistry
