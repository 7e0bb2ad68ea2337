package notifications

import app.timing.EventTimeCache

/**
 * The events that have a live stream/tracker id, by event id: the same map as
 * app.timing.EventTimeCache, under the name the search results read it.
 */
object BetNotifications {
    val notifiedEvents: MutableMap<Long, Long>
        get() = EventTimeCache.times
}
