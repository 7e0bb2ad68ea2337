/*
 * Pages events for one sport and region into the event repository, keeping sportId and page
 * between calls in the same way as the sport loader. A loading item tagged with the region is
 * saved before the network call. Fetched events keep the orderStandard of any stored event with
 * the same id, while orderBySportFilter numbers them by page. The event named by escapeEventId is
 * left out before saving, and the repository's events are cleared on both the error path and the
 * success path.
 */
package app.events

import app.base2.ComposeRoomUtils
import app.cache.flow.EventRepository
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class StandardByRegionLoader(
    private val eventRepository: EventRepository
) : ComposeRoomUtils() {

    private var sportId = -1L
    private var page = -1

    suspend fun loadStandardByRegion(request: GetStandardByRegionRequest): ResultState<Unit> {
        if (request.sportId == -1L) return SuccessState(Unit)
        if (sportId != request.sportId || request.resetPage) {
            isEnabled = true
            page = -1
        }
        if (isEnabled.not()) return SuccessState(Unit)

        sportId = request.sportId
        request.page = ++page

        // This is saved before the fetch, so it is in place while the request is running.
        eventRepository.saveEvents(listOf(EventModel.generateLoading(sportId, regionId = request.regionId)))

        val apiFetchData = eventRepository.eventRemoteDataSource.getStandardByRegion(request)
        if (apiFetchData is ErrorState) {
            eventRepository.clearEvents()
            return ErrorState(apiFetchData.error)
        }
        val eventList = (apiFetchData as SuccessState<List<EventModel>>).data
            ?: return SuccessState(Unit)

        val allStandardEvents = eventRepository.eventLocalDataSource.getEventsBySport(sportId)
        val oldRegionEvents = allStandardEvents.filter {
            it.positions.isNotEmpty() && it.regionId == request.regionId
        }
        val selectedIndex = if (allStandardEvents.isEmpty()) {
            0
        } else {
            allStandardEvents[0].selectedIndex
        }

        eventList.forEachIndexed { index, eventModel ->
            val oldEvent = allStandardEvents.firstOrNull {
                it.id == eventModel.id
            }

            if (oldRegionEvents.isNotEmpty() && eventModel.positions.isEmpty()) {
                // Only positions are copied here, taken from the first stored event of the same
                // region that has any.
                eventModel.positions = oldRegionEvents[0].positions
            }

            eventModel.selectIndex(selectedIndex)
            eventModel.type = 1
            // -1 marks an event that has no stored earlier order.
            eventModel.orderStandard = oldEvent?.orderStandard ?: -1
            // 25 events per page
            eventModel.orderBySportFilter = page * 25 + index
        }

        // Leave out the event the request asks to skip.
        val filteredEvents = eventList.filter {
            it.id != request.escapeEventId
        }
        eventRepository.saveEvents(filteredEvents)
        // clearEvents runs after saveEvents on this path.
        eventRepository.clearEvents()

        // This checks the list before filtering. A page whose only event is the escaped one still
        // keeps loading enabled.
        isEnabled = eventList.isNotEmpty()

        return SuccessState(Unit)
    }
}
