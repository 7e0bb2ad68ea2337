package app.betting.notify

import android.util.LongSparseArray

/**
 * The live streams known to the app, by event id: streaming info fills it, the event mappers
 * read whether an event streams, and the stream player reads the feed of an event.
 */
object EventFlagStore {
    @JvmField
    val groupsById = LongSparseArray<GroupFeedEntry>()

    @JvmField
    val byEventId = groupsById

    @JvmField
    val eventsById = groupsById

    @JvmField
    val eventFlags = groupsById

    /** When the streaming info was last fetched (ms); fetches closer than 50 s are skipped. */
    @JvmField
    var lastFetchTime: Long = 0L
}
