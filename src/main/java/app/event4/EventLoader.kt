/*
 * Loads one event from the remote source, saves its boosters, game groups and games, then merges
 * the locally stored event's view state into the fetched model before saving it. Streaming info
 * fetching and game-with-selection saving are started in GlobalScope and not awaited, so they may
 * finish after loadEvent returns. A remote error is passed back as a new ErrorState.
 */
package app.event4

import app.base2.ComposeRoomUtils as BaseRepository
import app.cache.flow.EventRepository
import app.cache.flow.GameGroupRepository
import app.event.EventGroupsSaver
import app.game.SaveGamesUseCase
import app.config3.BankAccountMapLambda as MatchTrackerStore
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.usecase2.RepositoryUseCases
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.usecase.model.SaveGamesGroupValue
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import streaming.cache.StreamingEventsCache

class EventLoader(
        val eventRepository: EventRepository,
        val streamingCache: StreamingEventsCache,
        val gamesSaver: SaveGamesUseCase,
        val eventsDataSource: EventGroupsSaver,
        val gameGroupRepository: GameGroupRepository,
        val repositoryUseCases: RepositoryUseCases
) : BaseRepository() {

    /**
     * Fetches the event, stores its bet boosters, game groups and games and carries the locally
     * stored event state over to it. The success value is null when the event has no games.
     */
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun loadEvent(request: GetEventByIdRequest): ResultState<Unit?> {
        // Not awaited, so it runs alongside the rest of this method and can outlive it.
        GlobalScope.async { repositoryFetchCoroutine(this@EventLoader) }
        if (request.firstTimeFetch) {
            // Runs only on the first fetch, and before the remote request.
            repositoryUseCases.loadGameGroup(request.eventId)
        }
        val result = eventRepository.eventRemoteDataSource.getEventById(request)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        if (result is SuccessState<*>) {
            // A null event skips all saving but still returns a success with null.
            val event = result.data as SingleEventModel?
            if (event != null) {
                eventRepository.dao.saveBetBoosters(event.betBoosterList ?: emptyList())
                // Clearing first leaves only this event's game groups stored.
                gameGroupRepository.localDataSource.gameGroupDao.deleteAll()
                gameGroupRepository.localDataSource.saveGameGroups(event.gameGroups)
                eventsDataSource.saveGamesGroup(SaveGamesGroupValue(event.games, event.eventModel))
                // Not awaited, unlike the saveGamesGroup call above.
                GlobalScope.async { saveGameValueCoroutine(this@EventLoader, event) }
                val favoriteIds = eventRepository.getFavoriteEventIds()
                // The previously stored copy supplies state that the fetched model lacks. When
                // there is no stored copy, the fallbacks below apply, such as orderStandard -1 and
                // orderBySportFilter 0.
                val model: EventModel? = eventRepository.eventDataSource.getEventById(request.eventId)
                if (model != null) {
                    event.eventModel.selectIndex(model.selectedIndex)
                }
                event.eventModel.singleMarket = model?.singleMarket
                event.eventModel.favorite = favoriteIds.contains(request.eventId)
                event.eventModel.orderBySportFilter = model?.orderBySportFilter ?: 0
                event.eventModel.orderStandard = model?.orderStandard ?: -1
                // An event id missing from the in-memory map gives 0.
                event.eventModel.matchTrackerAvailable = MatchTrackerStore.matchTrackerAvailability[request.eventId] ?: 0
                // With no stored copy, the fetched count is kept.
                event.eventModel.numberOfVisibleSelections =
                        model?.numberOfVisibleSelections ?: event.eventModel.numberOfVisibleSelections
                // Stored positions fill in only when the fetched list is empty and the stored one
                // is not.
                if (event.eventModel.positions.isEmpty() && !(model?.positions).isNullOrEmpty()) {
                    event.eventModel.positions = model?.positions ?: emptyList()
                }
                if (event.eventModel.groups.isEmpty()) {
                    event.eventModel.groups = model?.groups ?: emptyList()
                }
                if (event.eventModel.selectedGroup == null) {
                    event.eventModel.selectedGroup = model?.selectedGroup
                }
                // The model is saved only after every field above is merged.
                eventRepository.saveEvents(listOf(event.eventModel))
            }
        }
        val data = (result as SuccessState<SingleEventModel?>).data
        // The value is null for a missing event and for one with an empty or null games list,
        // while an event with 3 games yields Unit.
        return SuccessState(if (data?.games.isNullOrEmpty()) null else Unit)
    }
}
