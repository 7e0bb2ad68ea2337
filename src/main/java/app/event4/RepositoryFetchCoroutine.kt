/*
 * Fetches streaming info through the loader's streaming cache.
 */
package app.event4

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.repositoryFetchCoroutine(loader: EventLoader) = loader.streamingCache.fetchStreamingInfo()
