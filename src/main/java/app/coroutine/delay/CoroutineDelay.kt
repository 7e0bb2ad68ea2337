package app.coroutine.delay

/**
 * Suspends the caller for a time without blocking its thread.
 */
object CoroutineDelay {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
