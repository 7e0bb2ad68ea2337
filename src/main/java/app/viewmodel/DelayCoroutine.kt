/*
 * Suspends the calling coroutine for ten seconds (10000 ms), then returns.
 */
package app.viewmodel

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke() {
        delay(10000L)
    }
}
