/*
 * After waiting userId milliseconds, starts a standard delta fetch unless the fetcher is already
 * active.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import kotlinx.coroutines.delay

class FetchStandardDeltaContinuation(
    val userId: Long,
    val deltaValue: Long,
    val deltaRepository: CasinoViewModel2
) {
    suspend operator fun invoke() {
        delay(this.userId)
        val deltaFetcher = this.deltaRepository.deltaFetcher
        val value = FetchStandardDeltaValue(this.deltaValue)
        // The flag is set before fetching, so a later call that finds it true skips.
        if (!deltaFetcher.active) {
            deltaFetcher.active = true
            deltaFetcher.fetchStandard(value)
        }
    }
}
