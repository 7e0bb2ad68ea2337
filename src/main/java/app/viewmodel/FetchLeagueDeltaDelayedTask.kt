/*
 * Waits eight seconds, then starts a league delta fetch for the given league and sport unless the
 * shared fetcher already has one running.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import kotlinx.coroutines.delay
import app.outcome.SuccessState

class FetchLeagueDeltaDelayedTask(
    private val repository: CasinoViewModel2,
    private val leagueId: Long,
    private val sportId: Long
) {
    suspend fun run() {
        delay(8000L)
        val fetcher = repository.leagueDeltaFetcher
        val value = FetchStandardByLeagueDeltaValue(leagueId, sportId)
        // A fetch is already running, so this one is skipped.
        if (fetcher.active) {
            SuccessState(Unit, 2, false)
            return
        }
        // Setting the flag before the fetch makes any later task that reaches the check skip its
        // own fetch.
        fetcher.active = true
        fetcher.fetchByLeague(value)
    }
}
