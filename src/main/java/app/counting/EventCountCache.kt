package app.counting

import java.util.concurrent.ConcurrentHashMap

/**
 * Match tracker availability per event id, kept across list refreshes.
 */
object EventCountCache {
    val counts: MutableMap<Long, Int> = ConcurrentHashMap()
}
