/*
 * Refreshes events from the remote source, fills gaps in them from locally stored live events, and
 * rebuilds the sport list from the sports those events belong to. Afterwards it saves the events,
 * deletes local events using minusAll of the local and remote id lists, replaces the stored
 * sports, and returns the events grouped by sport.
 */
package app.event

import app.cache.flow.EventRepository
import app.cache.flow.SportRepository
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.SportModel
import app.base2.ComposeRoomUtils
import app.mapper.groupEventsBySport
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.util.minusAll

class SportsEventsInteractor(private val eventRepository: EventRepository, private val sportRepository: SportRepository) : ComposeRoomUtils() {


    suspend fun groupEventsBySport(): ResultState<*> {
        val result = eventRepository.eventRemoteDataSource.getSports()
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        val favoriteEventIds = eventRepository.getFavoriteEventIds() as List<Long>
        // A success with null data returns an empty list before anything is saved, deleted or
        // replaced.
        val data = (result as SuccessState<List<EventModel>>).data ?: return SuccessState(emptyList<EventModel>())
        val updatedEvents = eventRepository.eventLocalDataSource.getLiveEvents()
        val countMap = hashMapOf<Long, SportModel>()
        val eventsBySport = hashMapOf<Long, List<EventModel>>()
        // Counts distinct sports in first-seen order. For remote sport ids 5, 7, 5, sport 5 gets
        // liveOrderIndex 0 and sport 7 gets 1.
        var position = 0
        data.forEachIndexed { index, events ->
            val updatedEvents2 = updatedEvents.find { it.id ==events.id }
            val st1 = sportRepository.getSportById(events.sportId)

             // Only the first event of each sport creates its SportModel. Both counts come from
             // the stored sport and default to 0, and standardOrderIndex is -1 when that sport is
             // not stored.
             if(!countMap.contains(events.sportId)) {
                 countMap[events.sportId] = SportModel(
                     id = events.sportId,
                     name = events.sportLabel,
                     eventCount = st1?.eventCount ?: 0,
                     liveActive = true,
                     totalEventCount = st1?.eventCount ?: 0,
                     liveOrderIndex = position,
                     standardOrderIndex = st1?.standardOrderIndex ?: -1
                 )
                 // Keeps this sport's local live events that already have positions; the first of
                 // them is the template used below.
                 eventsBySport[events.sportId] = updatedEvents.filter{it.positions.isNotEmpty() &&it.sportId == events.sportId }
                 position++

             }
            // An event with no positions borrows positions and configured positions from that
            // first local event of its sport.
            if(eventsBySport[events.sportId]?.isNotEmpty() == true && events.positions.isEmpty()){
                events.positions= eventsBySport[events.sportId]!![0].positions
                events.configuredPositions = eventsBySport[events.sportId]!![0].configuredPositions

            }

            if( updatedEvents2?.groups?.isNotEmpty() == true && events.groups.isEmpty()){
                events.groups= updatedEvents2.groups
            }

            val selectIndex=  if (eventsBySport[events.sportId]?.isNotEmpty() == true)  eventsBySport[events.sportId]?.get(0)?.selectedIndex else 0
            events.selectIndex( selectIndex?:0)
            events.favorite = favoriteEventIds.contains(events.id)
            events.type=2
            // Records the remote list order, so the first event gets 0.
            events.orderBySportFilter= index

            events.isOverlayVisible = updatedEvents2?.isOverlayVisible ?: false

        }
        eventRepository.saveEvents(data)
        eventRepository.deleteEventsByIds(minusAll(updatedEvents.map { it.id }, data.map { it.id }.toList()))
        val sportIds = countMap.map { (_, sport) -> sport }.toList()
        sportRepository.replaceSports(sportIds)
        return SuccessState(data.groupEventsBySport())
    }

}
