package app.sport

import app.outcome.ResultState
import streaming.cache.StreamingEventsCache

/**
 * What the sports loader needs beside its repositories: the streaming cache, refreshed after the
 * sports menu is stored so that the lists know which events can be watched.
 */
class SportsDependencies(val streamingCache: StreamingEventsCache) {

    /** Refreshes which events have a stream. */
    suspend fun dispatch(): ResultState<*> = streamingCache.fetchStreamingInfo()
}
