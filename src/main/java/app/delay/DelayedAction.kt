/*
 * Suspends the calling coroutine for 500 milliseconds and then returns.
 */
package app.delay

import kotlinx.coroutines.delay

suspend fun DelayedAction() {
    delay(500L)
}
