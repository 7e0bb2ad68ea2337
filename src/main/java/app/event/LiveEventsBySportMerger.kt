package app.event

import app.base2.ComposeRoomUtils
import app.cache.flow.EventRepository
import app.cache.flow.SportRepository
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.SportModel
import app.config.MoneyFormatter
import app.mapper.buildEventList
import be.evvaria.meridianbet.core.modelui.EventUI
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

/**
 * Service responsible for fetching live events grouped by sport,
 * merging them with local data, and saving them to the database.
 */
class LiveEventsBySportMerger(
    private val eventRepository: EventRepository,
    private val sportRepository: SportRepository
) : ComposeRoomUtils() {

    /**
     * Fetches live events by sport and merges them with local database records.
     */
    suspend fun fetchMergedEvents(): ResultState<List<EventUI>> {
        // A failed fetch returns its error at once, so no local data is read or overwritten.
        val fetchedResultState = eventRepository.eventRemoteDataSource.getSports()
        if (fetchedResultState is ErrorState) {
            return ErrorState(fetchedResultState.error)
        }

        // Step 2: Fetch favorite events
        val favoriteEvents = eventRepository.getFavoriteEventIds() as List<Long>

        // Step 3: Take the fetched events
        val events = (fetchedResultState as SuccessState<List<EventModel>>).data ?: return SuccessState(emptyList<EventUI>())

        // Step 4: Fetch local events if available
        val localEvents = eventRepository.eventLocalDataSource.getLiveEvents()
        // Collect mapped sports

        val sportMap = hashMapOf<Long, SportModel>()
        val eventsBySport = hashMapOf<Long, List<EventModel>>()
        // Order of each sport by its first appearance among the fetched events
        var sportOrderIndex = 0

        // Step 5: Process each event and map it to the sport
        events.forEachIndexed { index, eventModel ->

            // Check if the event already exists in the local cache
            val existingEvent = localEvents.firstOrNull { it.id == eventModel.id }

            // Process the sport model (use local data if it exists)
            val localSport = sportRepository.getSportById(eventModel.sportId)

            // Each sport is built only once, from its first event; orderIndex follows first
            // appearance, so sports 5, 3, 5 get indexes 0 and 1.
            if (!sportMap.containsKey(eventModel.sportId)) {
                sportMap[eventModel.sportId] = SportModel(
                    id = eventModel.sportId,
                    name = eventModel.sportLabel,
                    eventCount = localSport?.eventCount ?: 0,
                    liveOrderIndex = sportOrderIndex,
                    standardOrderIndex = localSport?.standardOrderIndex ?: -1,
                    liveActive = true,
                    totalEventCount = localSport?.eventCount ?: 0
                )

                // These are the local events of this sport that have positions. They are taken
                // once per sport and reused for every later event of it.
                eventsBySport[eventModel.sportId] = localEvents.filter {
                    it.positions.isNotEmpty() && it.sportId == eventModel.sportId
                }
                sportOrderIndex++
            }

            // Merge events data (preserve positions, groups from local data)
            val eventsPosition = eventsBySport[eventModel.sportId] ?: emptyList()

            // Fetched positions win; only an event without any borrows the first matching local
            // event's positions and configured positions.
            if (eventsPosition.isNotEmpty() && eventModel.positions.isEmpty()) {
                eventModel.positions = eventsPosition[0].positions
                eventModel.configuredPositions = eventsPosition[0].configuredPositions
            }

            // Groups come only from the local event with the same id, and only when the fetched
            // event has none.
            if (existingEvent?.groups?.isNotEmpty() == true &&
                eventModel.groups.isEmpty() == true) {
                eventModel.groups = existingEvent.groups
            }

            // Without a positioned local event of this sport, the selection falls back to index 0.
            val selectItemIndex = eventsBySport[eventModel.sportId]?.firstOrNull()?.selectedIndex ?: 0

            eventModel.selectIndex(selectItemIndex)
            eventModel.favorite = favoriteEvents.contains(eventModel.id)
            eventModel.type = 2
            // Keeps the event's place in the fetched list.
            eventModel.orderBySportFilter = index
            eventModel.isOverlayVisible = existingEvent?.isOverlayVisible ?: false
        }

        // Step 6: Save the processed events to the database
        eventRepository.saveEvents(events)

        // Step 7: Delete the stored events the fetched list no longer holds
        eventRepository.deleteEventsByIds(
            MoneyFormatter.merge(
                localEvents.map { it.id },
                events.map { it.id }.toList()
            )
        )

        // Step 8: Collect the sport models
        val sports = sportMap.values.toList()

        // Step 9: Save the sports
        sportRepository.replaceSports(sports)

        // Step 10: Return the final list of events by sport
        return SuccessState(events.buildEventList())
    }

}
