package app.event

import app.cache.flow.EventRepository
import app.outcome.ResultState
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

/**
 * The app's use cases bundled by role ([kind], see AppComponent.domainUseCases: 0 check-in,
 * 1 fingerprint data, 2 lifetime net profit, 3 configuration and caches, 4 virtual events, 5 game
 * tags, 6 live events, 7 leagues, 8 notifications, 9 payments, 10 tickets); each role works on the
 * repository of its data.
 */
class DomainUseCases(val repository: Any, val kind: Int) {

    /** The repository this role works on. */
    val collaborator: Any get() = repository

    /** Live events of one sport: fetched, merged with the stored ones and saved. */
    suspend fun getLiveEventsBySport(value: GetLiveEventsBySportValue): ResultState<*> =
        EventUseCase(repository as EventRepository, kind).getLiveEventsBySport(value)
}
