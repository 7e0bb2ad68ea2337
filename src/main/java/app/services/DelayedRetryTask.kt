/*
 * Waits about one second, then calls fetchAccountAndSync again with the next attempt number.
 */
package app.services

import kotlinx.coroutines.delay

class DelayedRetryTask(
    private val initializer: MarketingCloudInitializer,
    private val attempt: Int
) {
    suspend fun run() {
        delay(1000L)
        initializer.fetchAccountAndSync(attempt + 1)
    }
}
