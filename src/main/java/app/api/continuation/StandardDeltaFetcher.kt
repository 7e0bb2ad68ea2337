/*
 * Polls several use cases in endless loops, each loop casting the single untyped source to the
 * type that loop needs and calling it before sleeping. Which loop a caller may start depends on
 * the source's real type; the others fail with ClassCastException on their first pass. Nothing
 * here cancels a loop, so each stops only when its coroutine is cancelled.
 */
package app.api.continuation

import app.account.SuspendUseCases
import app.account.usecase.AccountAnalyticsUpdater
import app.base.BaseUseCase
import app.event.DomainUseCases
import app.event.EventUseCase
import app.usecase.AppUseCases
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveNorsaBexEventsValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByRegionDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import kotlinx.coroutines.delay

// Each fetch repeats itself after its delay; the calls never return on their own.
class StandardDeltaFetcher(val source: Any) : BaseUseCase() {

    var active = false

    suspend fun fetchStandard(request: FetchStandardDeltaValue) {
        // The 1 s wait before each call plus the 10 s wait after it spaces calls about 11 s apart,
        // and delays the first call by 1 s.
        while (true) {
            delay(1000)
            val controlObject = source as EventUseCase
            controlObject.fetchStandardDelta(request)
            delay(10_000)
        }
    }

    suspend fun fetchByRegion(request: FetchStandardByRegionDeltaValue) {
        while (true) {
            val controlObject = source as EventUseCase
            controlObject.fetchStandardByRegionDelta(request)
            delay(10_000)
        }
    }

    suspend fun fetchByLeague(request: FetchStandardByLeagueDeltaValue) {
        while (true) {
            val controlObject = source as EventUseCase
            controlObject.fetchStandardByLeagueDelta(request)
            delay(10_000)
        }
    }

    /**
     * Runs the domain task once a minute.
     */
    suspend fun fetchMarkets() {
        while (true) {
            val dispatcher = source as DomainUseCases
            dispatcher.runTask()
            delay(60_000)
        }
    }

    suspend fun fetchPrices() {
        while (true) {
            val executor = source as SuspendUseCases
            executor.run()
            delay(30_000)
        }
    }

    suspend fun fetchSportsFeed() {
        while (true) {
            val animator = source as AccountAnalyticsUpdater
            animator.updateAnalyticsUserId()
            delay(30_000)
        }
    }

    suspend fun fetchNorsaBexEvents(id: Long?) {
        while (true) {
            // A null id sends a null list; otherwise a one-element list, e.g. 7 becomes listOf(7).
            val request = FetchAndSaveNorsaBexEventsValue(id?.let { listOf(it) })
            val helper = source as AppUseCases
            helper.fetchAndSaveNorsaBexEvents(request)
            delay(60_000)
        }
    }
}
