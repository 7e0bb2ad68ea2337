package app.timing

import java.util.concurrent.ConcurrentHashMap

/**
 * The stream id per event id, kept across list refreshes.
 */
object EventTimeCache {
    val times: MutableMap<Long, Long> = ConcurrentHashMap()
}
