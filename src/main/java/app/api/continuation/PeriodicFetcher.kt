package app.api.continuation

import app.base.BaseUseCase
import app.notify.AbandonedEventsReporter
import kotlinx.coroutines.delay

class PeriodicFetcher(val source: AbandonedEventsReporter) : BaseUseCase() {

    var active = false

    /**
     * Pause between reports in milliseconds; it is read on each pass, so a change applies from the
     * next wait.
     */
    var delayMillis = 10_000L

    // Reports, waits, then starts over; never returns on its own.
    suspend fun run() {
        while (true) {
            source()
            delay(delayMillis)
        }
    }
}
