/*
 * Replaces the locally stored events of one sport with the given list, using the repository from
 * the holder and the sport id from the request.
 */
package app.event

import app.cache.flow.EventRepository
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

class FetchLiveEventsBySportLambda(
    private val repositoryHolder: DomainUseCases,
    private val events: MutableList<EventModel>,
    private val request: GetLiveEventsBySportValue
) {

    suspend fun invokeSuspend() {
        // The cast throws ClassCastException when the holder's repository is not an
        // EventRepository.
        val repository = repositoryHolder.repository as EventRepository
        repository.eventLocalDataSource.replaceSportEvents(events, request.sportId)
    }

}
