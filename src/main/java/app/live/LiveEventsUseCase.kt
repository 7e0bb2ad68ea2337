package app.live

import app.cache.flow.EventRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.GetLiveDeltaRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

/**
 * The live events of every sport (sport id -1999): the live
 * delta of all sports is fetched and stored as live events, each keeping its favourite mark.
 */
class LiveEventsUseCase(private val eventRepository: EventRepository) {

    suspend fun getLiveEvents(value: GetLiveEventsBySportValue): ResultState<*> {
        val result = eventRepository.eventRemoteDataSource.getLiveDelta(GetLiveDeltaRequest(value.sportId, value.delta ?: 5000L))
        if (result is ErrorState) return ErrorState(result.error)
        @Suppress("UNCHECKED_CAST")
        val events = (result as SuccessState<List<EventModel>>).data ?: return SuccessState(Unit)
        val favoriteEventIds = eventRepository.getFavoriteEventIds()
        events.forEach {
            it.type = 2
            it.favorite = favoriteEventIds.contains(it.id)
        }
        eventRepository.saveEvents(events)
        return SuccessState(Unit)
    }
}
