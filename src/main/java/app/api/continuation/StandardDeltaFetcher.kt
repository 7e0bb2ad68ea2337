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
        // Only this fetch waits one second before calling, on every pass, so each full cycle takes
        // about 11 seconds.
        delay(1000)
        // The source must be an EventUseCase, or this cast throws ClassCastException.
        val controlObject = source as EventUseCase
        controlObject.fetchStandardDelta(request)
        delay(10_000)
        fetchStandard(request)
    }

    suspend fun fetchByRegion(request: FetchStandardByRegionDeltaValue) {
        val controlObject = source as EventUseCase
        controlObject.fetchStandardByRegionDelta(request)
        delay(10_000)
        fetchByRegion(request)
    }

    suspend fun fetchByLeague(request: FetchStandardByLeagueDeltaValue) {
        val controlObject = source as EventUseCase
        controlObject.fetchStandardByLeagueDelta(request)
        delay(10_000)
        fetchByLeague(request)
    }

    suspend fun fetchMarkets() {
        // The source must be a DomainUseCases; the task repeats every 60 seconds.
        val dispatcher = source as DomainUseCases
        dispatcher.runTask()
        delay(60_000)
        fetchMarkets()
    }

    suspend fun fetchPrices() {
        val executor = source as SuspendUseCases
        executor.run()
        delay(30_000)
        fetchPrices()
    }

    suspend fun fetchSportsFeed() {
        val animator = source as AccountAnalyticsUpdater
        animator.updateAnalyticsUserId()
        delay(30_000)
        fetchSportsFeed()
    }

    suspend fun fetchNorsaBexEvents(id: Long?) {
        // A null id sends a null list, not an empty one; any other id becomes a one-element list.
        val request = FetchAndSaveNorsaBexEventsValue(id?.let { listOf(it) })
        val helper = source as AppUseCases
        helper.fetchAndSaveNorsaBexEvents(request)
        delay(60_000)
        fetchNorsaBexEvents(id)
    }
}
